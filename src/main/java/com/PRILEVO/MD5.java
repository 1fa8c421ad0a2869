package com.PRILEVO;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MD5 {

	/**
	 * The lowercase hex MD5 of the package's first signing certificate; "" when it has none.
	 */
	public static String getSign(Context context) {
		try {
			byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(cert)));
		} catch (Exception e) {
			return "";
		}
	}
}
