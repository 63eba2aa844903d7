/*
 * Copies a fixed set of script and archive assets from the APK into the Cocos2d-x writable
 * directory, keeping each relative path, and can delete that directory recursively. init must run
 * first, because every copy reads assets through the stored activity. unzipFirst passes each
 * sFirstSrc entry to unzipFileFromAssets, which creates the target folder and streams the asset
 * through copyFile. getFirstDoLua then names the copy of the first entry.
 */
package com.cylavo.Helper;

import android.content.res.AssetManager;
import android.util.Log;

import com.cylavo.basic.BasicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.cocos2dx.lib.Cocos2dxHelper;

public class UnzipHelper implements Serializable
{
	/**
	 * Activity whose AssetManager every copy uses; it stays null until init is called.
	 */
	private static BasicActivity sLordRise;
	private static final long serialVersionUID = -2150442786270849826L;
	// Files copied out of the assets before the game starts; the first entry is the startup script
	private static final String[] sFirstSrc = {
		"GameRes/script/platform/android/unzipLoad.lua",
		"GameRes/script/platform/android/unzipPaths.lua",
		"GameRes/script/platform/android/sdk_360.lua",
		"GameRes/script/platform/android/android_init.lua",
		"GameRes/script/platform/android/initScreen.lua",
		"GameRes/script/platform/platform.lua",
		
        "GameRes/cocos/check.cocos.zip",
        "GameRes/cocos/check_i5.cocos.zip",
        
        "GameRes/nova/dump.lua",
        "GameRes/nova/init.lua",
        "GameRes/nova/nova_sync_resource.lua",
        "GameRes/nova/nova_timer.lua",
        "GameRes/nova/nova_url.lua",
        "GameRes/nova/reftable.lua",
        "GameRes/sync/setpath.lua",
        
        "platform_info.lua",
	};
	
	
	public static void init(BasicActivity pLordRise)
	{
		sLordRise = pLordRise;
	}

	/**
	 * Removes the writable directory itself along with everything inside it, not only its
	 * contents.
	 */
	public static final void cleanDirectory()
	{
		delete(Cocos2dxHelper.getWriteableDir());
	}
	
	/**
	 * Each entry is overwritten if it already exists; a failed entry is only logged, and the loop
	 * goes on to the next one.
	 */
	public static final void unzipFirst()
	{
		for(String path : sFirstSrc)
		{
			unzipFileFromAssets(path, path);
		}
		
		System.err.println("unzipFirst completed!");
	}
	
	public static final void removeOld()
	{
		cleanDirectory();
	}
	public static String getFirstDoLua()
	{
		return Cocos2dxHelper.getWriteableDir() + sFirstSrc[0];
	}

	/**
	 * Streams until read returns -1. Only size bytes are written because the last read can fill
	 * part of the buffer, e.g. 2500 bytes go out as 1024, 1024 and 452. Neither stream is closed
	 * here.
	 */
	private static final void copyFile(final InputStream pIn, final OutputStream pOut) throws IOException
	{
		byte[] buffer = new byte[1024];
		for(;;)
		{
			int size = pIn.read(buffer);
			if(size == -1)
			{
				return;
			}

			pOut.write(buffer, 0, size);
		}
	}
	/**
	 * Cuts at the last '/', e.g. "dir/GameRes/nova/init.lua" gives "dir/GameRes/nova". With no
	 * '/', substring(0, -1) throws, and the callers' catch only logs it.
	 */
	private static final String getDirPath(final String pPath)
	{
		return pPath.substring(0, pPath.lastIndexOf("/"));
	}
	public static void unzipFileFromAssets(String pathSrc, String pathDis)
	{
		String unzipPath = Cocos2dxHelper.getWriteableDir() + pathDis;
		AssetManager am = sLordRise.getAssets();
		try (InputStream assetsFileIn = am.open(pathSrc))
		{
			// Missing parent folders are created first, since FileOutputStream cannot create them
			// and would throw.
			File f = new File(getDirPath(unzipPath));
			if (!f.exists())
				f.mkdirs();
			System.err.println(String.format("Assets/%s -> %s", pathSrc, unzipPath));
			try (OutputStream fileOut = new FileOutputStream(unzipPath))
			{
				copyFile(assetsFileIn, fileOut);
			}
		} catch (Exception e)
		{
			try
			{
				Log.e("tag", e.getMessage());
			} catch (Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Same copy as unzipFileFromAssets, but skipped whenever the target path already exists, even
	 * if its content differs from the asset.
	 */
	public static void unzipFileFromAssetsIfNotExisted(String pathSrc, String pathDis)
	{
		String unzipPath = Cocos2dxHelper.getWriteableDir() + pathDis;
		File file = new File(unzipPath);
		if (file.exists())
		{
			System.err.println(unzipPath+" already existed!");
		} else
		{
			AssetManager am = sLordRise.getAssets();
			try (InputStream assetsFileIn = am.open(pathSrc))
			{
				File f = new File(getDirPath(unzipPath));
				if (!f.exists())
					f.mkdirs();
				System.err.println(String.format("Assets/%s -> %s", pathSrc, unzipPath));
				try (OutputStream fileOut = new FileOutputStream(unzipPath))
				{
					copyFile(assetsFileIn, fileOut);
				}
			} catch (Exception e)
			{
				try
				{
					Log.e("tag", e.getMessage());
				} catch (Exception e1)
				{
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns false for a missing path; otherwise a file goes to deleteFile and anything else goes
	 * to deletedirectory.
	 */
	public static boolean delete(String Filename)
	{
		File file = new File(Filename);
		if (!file.exists())
		{
			System.out.println("删除文件失败：" + Filename + "文件不存在");
			return false;
		}
		else
		{
			if (file.isFile())
			{
				return deleteFile(Filename);
			}
			else
			{
				return deletedirectory(Filename);
			}
		}
	}

	public static boolean deleteFile(String Filename)
	{
		File file = new File(Filename);
		if (file.isFile() && file.exists())
		{
			return file.delete();
		} else
		{
			System.out.println("删除单个文件" + Filename + "失败！");
			return false;
		}
	}

	/**
	 * Works depth-first, removing children before the directory, since File.delete fails on a
	 * non-empty directory. The first failing child stops the walk, so entries deleted before it
	 * stay deleted and false is returned.
	 */
	public static boolean deletedirectory(String dir)
	{
		if (!dir.endsWith(File.separator))
			dir = dir + File.separator;
		File dirFile = new File(dir);
		if (!dirFile.exists() || !dirFile.isDirectory())
		{
			System.out.println("删除目录失败" + dir + "目录不存在！");
			return false;
		}
		boolean flag = true;
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isFile())
			{
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
			else
			{
				
				flag = deletedirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag)
		{
			System.out.println("删除目录失败");
			return false;
		}
		if (dirFile.delete())
		{
			return true;
		} else
		{
			System.out.println("删除目录" + dir + "失败！");
			return false;
		}
	}
}
