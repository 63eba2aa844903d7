/*
 * Single-method callback that takes a string and is marked Serializable.
 */
package com.cylavo.sdk;

import java.io.Serializable;

public interface ICallBack extends Serializable {
	void onFinished(String stData);
}
