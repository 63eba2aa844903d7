/*
 * Entry activity that runs a game SDK's login flow on top of BasicActivity. A static block
 * installs BasicSDK as the current SDK when the class loads. onCreate shows a splash layout and
 * starts SDK initialisation; a successful init callback switches to the login layout and opens
 * login. A successful login then creates and shows the SDK float button. A logout listener
 * registered during init goes back to init or login depending on its status code, and the back key
 * goes through the SDK's exit call.
 */
package com.cylavo.landofhero.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.cylavo.basic.BasicActivity;
import com.cylavo.landofhero.uc.R;
import com.cylavo.landofhero.uc.UCSdkConfig;
import com.cylavo.sdk.ISDK;
import com.cylavo.sdk.SDKManage;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class LordRise extends BasicActivity
{
	/**
	 * Lets the anonymous listeners below pass the activity, where this would refer to the
	 * listener.
	 */
	final LordRise me = this;
	protected static final String GameActivity = null;
	private float amount = 0;
	/**
	 * Only a zero status with a non-null order prints the order id, amount and payment way; any
	 * other result is ignored.
	 */
	private UCCallbackListener<OrderInfo> payResultListener=new UCCallbackListener<OrderInfo>(){

		@Override
		public void callback(int statuscode, OrderInfo orderInfo) {
			if(statuscode==0&&orderInfo!=null)
			{
				String orderId=orderInfo.getOrderId();
				float orderAmount=orderInfo.getOrderAmount();
				int payWay=orderInfo.getPayWay();
				String payWayName=orderInfo.getPayWayName();
				System.out.print(orderId+","+orderAmount+","+payWay+","+payWayName);
			}
			
		}
		
	};
	static
	{
		SDKManage.setCurrentSDK(new BasicSDK());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.splashscreen);
		checkNetwork();
		super.onCreate(savedInstanceState);
	}

	/**
	 * Only forwards to ucSdkInit.
	 */
	public void checkNetwork()
	{

		ucSdkInit();
	}
	private void ucSdkInit() {		

		try {
			// Status codes map to actions: -10 reruns init, -11 opens login, 0 removes the float
			// button and opens login again, and -2 logs out; other codes are ignored. A
			// null-listener exception from registering the listener is swallowed.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
				@Override
				public void callback(int statuscode, String msg) {					
					String s = "游戏接收到用户退出通知。" + msg + statuscode;
					    if(statuscode == -10){
					    	ucSdkInit();
					    }
					    if(statuscode == -11){
					    	ucSdkLogin();
					    }
                        if(statuscode == 0){
                         ucSdkDestoryFloatButton();
                        	ucSdkLogin();
                        }
                        if(statuscode == -2){
                        	ucSdkLogout();
                        }
				}
			});
		} catch (UCCallbackListenerNullException e1) {}
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(UCSdkConfig.cpId);
		gpi.setGameId(UCSdkConfig.gameId);
		gpi.setServerId(UCSdkConfig.serverId);
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));
		UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);	
		UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
  				
		try {
			// Only code 0 goes on to the login screen; any other init result leaves the splash
			// layout shown.
			UCGameSDK.defaultSDK().initSDK(me, UCLogLevel.DEBUG,UCSdkConfig.debugMode,gpi,new UCCallbackListener<String>(){
				@Override
				public void callback(int code, String msg) {
					switch(code)
					{
					case 0:
						displayGameLoginUI();
						break;
					}
					
					
				}});

		} catch (UCCallbackListenerNullException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Returns a fixed sid only when the name equals the password, else an empty string, which the
	 * login hook turns into result -201.
	 */
	private String verifyGameUser(String userName, String psw){
		String s = "";
		if(userName.equals(psw)){
			s = "YOUR_SID_HERE";
		}
		return s;
	}
	private void ucSdkLogin() {

		// Posted to the UI thread so that login can be started from SDK callbacks as well as from
		// the activity.
		runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				try {

					// 如果使用游戏帐号登录，此处传true
					
					boolean gameAccountEnable = false;

					// 弹出框的标题，只有使用游戏帐号登录时才生效。
					String gameAccountTitle = "松鼠大战";

					UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							// On success the sid is fetched but not kept, then the float button is
							// created and shown, each as its own UI-thread post, in that order.
							if (code == 0) {
								UCGameSDK.defaultSDK().getSid();
								ucSdkCreateFloatButton();
								ucSdkShowFloatButton();
							}
							if (code == -10) {
								ucSdkInit();
							}						
						}
					};
					// With gameAccountEnable false, the plain login overload is called.
					if (gameAccountEnable) {
						IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
							@Override
							public GameUserLoginResult process(String userName, String passWord) {
								GameUserLoginResult galr = new GameUserLoginResult();
								String sid = verifyGameUser(userName, passWord);
								// sid != "" compares references, so the length check is what
								// rejects an empty sid.
								if (sid != null && sid != "" && sid.length() > 0) {
									galr.setLoginResult(0);
									galr.setSid(sid);
								} else {
									galr.setLoginResult(-201);
									galr.setSid("");
								}
								return galr;
							}
						};
						UCGameSDK.defaultSDK().login(me, loginCallbackListener, gameUserLoginHook, gameAccountTitle);
					} else {
						UCGameSDK.defaultSDK().login(me, loginCallbackListener);
					}
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	private void ucSdkExit() {
        UCGameSDK.defaultSDK().exitSDK(me, new UCCallbackListener<String>(){
			@Override
			public void callback(int code, String msg) {
		    	// Only code -702 ends the game, removing the float button before System.exit(0);
		    	// other codes leave the activity running.
		    	if(-702 == code){
		    		// 执行 SDK 退出逻辑，包括调用系统的退出操作 System.exit(0);
		    		ucSdkDestoryFloatButton();
		    		System.exit(0);
		    	}				
			}
		});
	}

	private void ucSdkLogout() {	
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {}	
	}

	private void ucSdkCreateFloatButton() {
        runOnUiThread(new Runnable() {	
			
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(me, new UCCallbackListener<String>(){
						@Override
						public void callback(int statuscode, String data) {
							Log.d("SelectServerActivity`floatButton Callback","statusCode == "+statuscode+"  data == "+data);
						}});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	
	}

	private void ucSdkShowFloatButton() {
        runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().showFloatButton(me, 100.0, 50.0, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}   
			}
		});
	}

	private void ucSdkDestoryFloatButton() {
		runOnUiThread(new Runnable() {	
			
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(me);
			}
		});
	
	}
	
	/**
	 * Builds a fixed payment request whose displayed amount is the amount field. The result
	 * reaches payResultListener, and a null-listener exception is swallowed.
	 */
	private void ucSdkPay() {
		PaymentInfo pInfo = new PaymentInfo();		
		pInfo.setCustomInfo("callback");
		pInfo.setServerId(0);			// 游戏区服 ID
		pInfo.setRoleId("102");			// 游戏角色 ID
		pInfo.setRoleName("游戏角色名");   	// 游戏角色名
		pInfo.setGrade("12");			// 游戏角色等级
		pInfo.setNotifyUrl("http://192.168.1.1/notifypage.do");
		pInfo.setAmount(this.amount);	 // 设置显示的充值金额 
		try {
			UCGameSDK.defaultSDK().pay(getApplicationContext(),pInfo , payResultListener);
		} catch (UCCallbackListenerNullException e) {
		}
	}
	
	private void ucSdkNotifyZone() {
		UCGameSDK.defaultSDK().notifyZone("龙吟虎啸", "111", "傲红尘");
		Log.e("UCGameSDK", "通知SDK用户进入游戏分区功能调用成功");
	}
	
	/**
	 * Reports a fixed role record as "loginGameRole" extended data; any exception, including JSON
	 * errors, is dropped without a trace.
	 */
	private void ucSdkSubmitExtendData() {
		try {
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", "R0010");
			jsonExData.put("roleName", "令狐一冲");
			jsonExData.put("roleLevel", "99");
			jsonExData.put("zoneId",192825);
			jsonExData.put("zoneName", "游戏一区-逍遥谷");
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
		} catch (Exception e) {
			
		}
	}	

	/**
	 * Login starts as soon as the login layout appears, and the button lets the player open it
	 * again.
	 */
	private  void displayGameLoginUI() {		
		setContentView(R.layout.login);
		ucSdkLogin();
    	Button gameLoginBtn = findViewById(R.id.gameLoginBtn);
		gameLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View view){
            	ucSdkLogin();
            }
        });    
	}
	
	/**
	 * Back does not finish the activity here; it only asks the SDK to exit.
	 */
	@Override
	public void onBackPressed() {
		ucSdkExit();	
    }
	
	/**
	 * The lifecycle overrides below only pass through to the superclass.
	 */
	@Override
	protected  void onStart(){		
		super.onStart();		
	}
	
    @Override
    protected void onRestart() {
    	super.onRestart();	   
    }
    	
    @Override
    public  void onResume() {
        super.onResume();
    }
    
	@Override
	public  void onPause(){
		super.onPause();	
	}

	@Override
	protected  void onStop() {
		super.onStop();
	}
	
	/**
	 * Minimal ISDK installed by the static block: initSDK and destroySDK do nothing, and it only
	 * remembers the activity given to setActivity.
	 */
	public static class BasicSDK implements ISDK
	{
		private Activity mActivity;
		
		public void initSDK(Cocos2dxActivity context)
		{
			
		}
		public void destroySDK(Cocos2dxActivity context)
		{
			
		}
		public void setActivity(Activity activity)
		{
			mActivity = activity;
		}
		
		public Activity getActivity()
		{
			return mActivity;
		}
	}
}
