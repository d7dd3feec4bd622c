package com.fenrolin.Catch.pixelmon.craft.go;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.Phone;

public class GameTest extends Phone {
	@Test
	public void startsWithTheStoredCoins() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("coin", 7).commit();
		start();
		assertEquals(7, game.mainMenuScreen.world.coin);
	}
}
