/*
 * Runs the UC build's activity under Robolectric with ucSDK as the current SDK. It then checks the
 * static helpers the engine calls against the real writable directory: UnzipHelper's first copy of
 * assets, its overwrite and keep rules, and its deletion. It also checks WebViewHelper adding a
 * web view to the activity's content and removing it again by name.
 */
package com.cylavo.Helper;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.cylavo.basic.WebViewHelper;
import com.cylavo.landofhero.uc.LordRise;
import com.cylavo.landofhero.uc.ucSDK;
import com.cylavo.sdk.SDKManage;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The calls the engine makes once the UC build's activity is up. */
@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {
	private LordRise activity;
	private String dir;

	@Before
	public void setUp() {
		// The SDK must be set before the activity is built, because onCreate starts whichever SDK
		// is current at that moment.
		SDKManage.setCurrentSDK(new ucSDK());
		activity = Robolectric.buildActivity(LordRise.class).setup().get();
		// Read only after setup, since the writable directory is tied to the activity that
		// onCreate registered.
		dir = Cocos2dxHelper.getWriteableDir();
	}

	/**
	 * Compares the asset's bytes with the file at the given path under the writable directory. dir
	 * ends in "/", so plain concatenation forms the full path.
	 */
	private void assertCopied(String asset, String path) throws Exception {
		try (InputStream in = activity.getAssets().open(asset)) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(dir + path).toPath()));
		}
	}

	@Test
	public void unzipFirstCopiesTheListedAssetsAndSkipsMissingOnes() throws Exception {
		// unzipFirst must report the copied unzipLoad.lua as the first script to run and copy
		// platform_info.lua. It must skip the absent GameRes/nova/init.lua without failing,
		// leaving at least one log line under the tag "tag".
		UnzipHelper.unzipFirst();
		String script = "GameRes/script/platform/android/unzipLoad.lua";
		assertEquals(dir + script, UnzipHelper.getFirstDoLua());
		assertCopied(script, script);
		assertCopied("platform_info.lua", "platform_info.lua");
		assertFalse(new File(dir + "GameRes/nova/init.lua").exists());
		assertFalse(ShadowLog.getLogsForTag("tag").isEmpty());
	}

	@Test
	public void copyOverwritesButIfNotExistedKeepsAnExistingFile() throws Exception {
		// The first call has no file to keep, so it copies the asset. The kept folder must exist
		// afterwards for the comparison to succeed.
		UnzipHelper.unzipFileFromAssetsIfNotExisted("platform_info.lua", "kept/info.lua");
		assertCopied("platform_info.lua", "kept/info.lua");
		File file = new File(dir + "kept/info.lua");
		Files.write(file.toPath(), "changed".getBytes());
		// With the file present, the IfNotExisted copy leaves the changed text alone. The plain
		// copy that follows overwrites it with the asset again.
		UnzipHelper.unzipFileFromAssetsIfNotExisted("platform_info.lua", "kept/info.lua");
		assertEquals("changed", new String(Files.readAllBytes(file.toPath())));
		UnzipHelper.unzipFileFromAssets("platform_info.lua", "kept/info.lua");
		assertCopied("platform_info.lua", "kept/info.lua");
	}

	@Test
	public void cleanRemovesTheWritableTreeAndAnAbsentPathGivesFalse() {
		UnzipHelper.unzipFirst();
		assertTrue(UnzipHelper.delete(dir + "platform_info.lua"));
		assertFalse(new File(dir + "platform_info.lua").exists());
		// removeOld deletes the whole writable directory, dir itself included. A later delete
		// under it therefore finds nothing and returns false.
		UnzipHelper.removeOld();
		assertFalse(new File(dir).exists());
		assertFalse(UnzipHelper.delete(dir + "GameRes"));
	}

	@Test
	public void addWebViewShowsTheUrlAndRemoveViewTakesItAway() {
		// The last two numbers come back as the view's layout width and height, 300 and 200. The
		// name "news" is the key that removeView uses.
		WebViewHelper.addWebView("news", "https://example.com/news", 0, 0, 300, 200);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The web view is taken to be the content's last child, because it was added after
		// everything else.
		WebView web = (WebView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(300, web.getLayoutParams().width);
		assertEquals(200, web.getLayoutParams().height);

		// An unknown name must leave the view attached to the content.
		WebViewHelper.removeView("unknown");
		assertSame(content, web.getParent());
		WebViewHelper.removeView("news");
		assertNull(web.getParent());
	}
}
