package com.syvovio.ippmodel;

/**版本管理类
 * 
 *
 */
public class IppVersion {
		/**当前版本号
		 * 
		 */
		int mCurrent=1;
		/**
		 * 兼容版本号
		 */
		int  CompatibleVersion=1;
		/**获得当前版本号
		 * @return 当前版本号
		 */
		int getCurrentVersion()
		{
			// Package-private, so only classes in this package read the version values.
			return mCurrent;
		}
		/**获得兼容版本号
		 * @return 兼容版本号
		 */
		int getCompitableVersion()
		{
			return CompatibleVersion;
		}
}
