package com.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorsaren.launch.Bridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class QihooTest extends GameTest {

	@Test
	public void signsInAtStart() {
		assertNotNull(SDK_qihoo.TOKEN);
		assertEquals(String.valueOf(SDK_qihoo.TOKEN.hashCode() & 0x7fffffff), SDK_qihoo.QIHOO_USER_ID);
	}

	@Test
	public void aRefusedTokenLeavesTheIdUnset() throws Exception {
		SDK_qihoo.QIHOO_USER_ID = null;
		new LoginDispatcherCallback(game).onFinished("{\"data\":{\"access_token\":\"\"}}");
		run(1000);
		assertNull(SDK_qihoo.QIHOO_USER_ID);
	}
}
