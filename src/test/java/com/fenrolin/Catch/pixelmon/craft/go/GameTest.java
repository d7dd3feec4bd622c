/*
 * Drives the real activity through Phone, tapping in screen pixels and stepping frames, to check
 * the exit dialog, the menu actions, clearing levels and the paid replay. Screen pixels map to
 * world units as x + 400 and 240 - y.
 */
package com.fenrolin.Catch.pixelmon.craft.go;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;
import com.fenrolin.Catch.pixelmon.craft.go.object.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import stub.Phone;
import stub.Services.*;

public class GameTest extends Phone {
	/** Taps the game button, then each flying turkey (if catching) until the round ends. */
	void playRound(boolean catching) {
		// Pixel (400, 430) is world (0, -190), which is on the game button.
		if (!world.playing)
			tap(400, 430);
		while (world.playing) {
			Turkey flying = world.turkeys.stream().filter(turkey -> turkey.type != 7).findFirst().orElse(null);
			if (catching && flying != null)
				tap(flying.position.x + 464, 176 - flying.position.y);
			else
				frame();
		}
	}

	String dialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void backKeyAsksToLeave() {
		start();
		back();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startsWithTheStoredCoinsAndRunsTheMenu() {
		// Seeds the activity's private preferences, which are named after its class, with 7 coins
		// before the game starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("coin", 7).commit();
		start();
		new Leaf(3);
		assertEquals(7, world.coin);
		assertTrue(Assets.music.isPlaying());
		// Rows 55 and 85 hit menu items 0 and 1 (sound and music), and the loop below hits items 2
		// to 4: Share, Info and More.
		tap(700, 55);
		tap(700, 85);
		assertFalse(Assets.pref.getBoolean("sound"));
		assertFalse(Assets.music.isPlaying());
		tap(700, 85);
		assertTrue(Assets.music.isPlaying());
		for (int y = 115; y < 200; y += 30)
			tap(700, y);
		ShadowActivity shadow = shadowOf(activity);
		String page = "market://details?id=com.fenrolin.Catch.pixelmon.craft.go";
		// Started intents are read back newest first: More, then Info, then the share chooser.
		assertEquals("market://search?q=pub:Fenrolin", shadow.getNextStartedActivity().getDataString());
		assertEquals(page, shadow.getNextStartedActivity().getDataString());
		Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void catchingEveryTurkeyClearsLevels() {
		start();
		tap(400, 430);
		while (world.turkeys.isEmpty())
			frame();
		Turkey turkey = world.turkeys.get(0);
		tap(turkey.position.x + 464, 176 - turkey.position.y);
		assertEquals(7, turkey.type);
		assertEquals(10, world.score);
		assertEquals(1, world.coin);
		assertEquals(1, activity.getCoinFromAndroid());
		assertEquals(1, world.poofs.size());
		assertEquals(3, world.feathers.size());
		assertEquals(1, world.scores.size());
		playRound(true);
		assertEquals(GameButton.FINISH, world.button.state);
		assertEquals(2, Assets.pref.getInteger("level"));
		assertTrue(dialog().startsWith("Level cleared"));
		world.level = 10;
		playRound(true);
		assertEquals(GameButton.RESTART, world.button.state);
		assertEquals(1, Assets.pref.getInteger("level"));
		assertTrue(dialog().startsWith("All levels finished"));
		// The total is two rounds of six catches at 10 each, since the score is not reset when a
		// level is cleared.
		assertEquals(120, Leaderboard.best);
		tap(400, 430);
		assertEquals(0, world.score);
	}

	@Test
	public void escapesCostCoinsToReplay() throws Exception {
		start();
		playRound(false);
		assertEquals(GameButton.RELOAD, world.button.state);
		// Billing's private paid flag is set by reflection: first a refused purchase, then one
		// that pays 100 coins.
		Field paid = Billing.class.getDeclaredField("paid");
		paid.setAccessible(true);
		for (boolean pays : new boolean[] { false, true }) {
			paid.set(null, pays);
			tap(400, 430);
			assertTrue(dialog().startsWith("Too few coins"));
			press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(pays, ShadowToast.getTextOfLatestToast().startsWith("Bought"));
		}
		assertEquals(100, world.coin);
		assertEquals(100, activity.getCoinFromAndroid());
		tap(400, 430);
		// A replay costs 3 coins.
		assertEquals(97, world.coin);
		assertTrue(world.playing);
	}
}
