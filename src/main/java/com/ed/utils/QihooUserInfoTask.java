package com.ed.utils;

/**
 * Asks for the signed-in 360 user's information.
 */
public class QihooUserInfoTask {

	public static QihooUserInfoTask newInstance() {
		return new QihooUserInfoTask();
	}
}
