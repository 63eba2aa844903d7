/*
 * Callback contract with one method per login outcome; one method receives a string.
 */
package com.cylavo.landofhero.uc;

public interface loginCallbackInterface {
	void callBackSid(String uin);
	void loginNoinit();
	void loginFailed();
	void loginSucc();	
}
