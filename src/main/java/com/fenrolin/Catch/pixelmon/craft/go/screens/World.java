package com.fenrolin.Catch.pixelmon.craft.go.screens;

import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

public class World {
	public int coin, score;

	public World() {
		coin = Assets.pref.getInteger("coin");
	}
}
