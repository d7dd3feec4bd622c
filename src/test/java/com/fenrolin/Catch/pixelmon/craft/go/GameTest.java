package com.fenrolin.Catch.pixelmon.craft.go;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import stub.Phone;
import stub.Services.Billing;

public class GameTest extends Phone {
	@Test
	public void startsWithTheStoredCoins() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("coin", 7).commit();
		start();
		assertEquals(7, game.mainMenuScreen.world.coin);
	}

	@Test
	public void exitDialogLeaves() {
		start();
		activity.showExistDialog();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void coinsAreBoughtOnlyWhenPaid() throws Exception {
		start();
		Field paid = Billing.class.getDeclaredField("paid");
		paid.setAccessible(true);
		for (boolean pays : new boolean[] { true, false }) {
			paid.set(null, pays);
			activity.showLackOfCoinDialog();
			press(AlertDialog.BUTTON_POSITIVE);
			frame();
			assertEquals(100, game.getCoins());
			assertEquals(100, activity.getCoinFromAndroid());
			assertEquals(pays, ShadowToast.getTextOfLatestToast().startsWith("You bought"));
		}
	}

	@Test
	public void shareInfoAndMoreOpenTheStore() {
		start();
		activity.onShare();
		activity.onInfor();
		activity.onDownload();
		ShadowActivity shadow = shadowOf(activity);
		String page = "market://details?id=com.fenrolin.Catch.pixelmon.craft.go";
		assertEquals("market://search?q=pub:Fenrolin", shadow.getNextStartedActivity().getDataString());
		assertEquals(page, shadow.getNextStartedActivity().getDataString());
		Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
