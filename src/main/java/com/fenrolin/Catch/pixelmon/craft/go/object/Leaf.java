/*
 * Models a drifting leaf that starts at one of four fixed points with a matching maple sprite and
 * moves by its velocity once per update call.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

import java.util.Random;

public class Leaf {
	public static final int LEAF_WIDTH = 32;
	public static final int LEAF_HEIGHT = 32;
	public Vector2 position;
	public Vector2 velocity;
	public Rectangle bound = new Rectangle();
	public Sprite sprite;
	public int type;
	private float stateTime = 0f;
	Random ran = new Random();

	/**
	 * Types 0 to 3 set both position and sprite, and setPosition below needs both.
	 */
	public Leaf(int type) {
		this.type = type;
		switch (type) {
		case 0:
			sprite = new Sprite(Assets.leafMapleA);
			position = new Vector2(-230, 120);
			break;
		case 1:
			position = new Vector2(-340, 90);
			sprite = new Sprite(Assets.leafMapleB);
			break;
		case 2:
			position = new Vector2(-60, 220);
			sprite = new Sprite(Assets.leafMapleC);
			break;
		case 3:
			position = new Vector2(-150, 160);
			sprite = new Sprite(Assets.leafMapleD);
			break;

		default:
			break;
		}
		velocity = new Vector2(2, -2);
		sprite.setPosition(position.x, position.y);
	}

	public void update() {
		// Movement is applied per call, not per second, so the leaf's speed depends on frame rate.
		position.add(velocity);
		stateTime += Gdx.graphics.getDeltaTime();
		// Every 1.5 seconds of accumulated time the velocity is redrawn: x becomes 3 or 4 and y
		// becomes -1 or -2, so the leaf always heads right and down.
		if (stateTime > (1.5)) {
			stateTime = 0f;
			float x = ran.nextInt(2) + 3;
			float y = ran.nextInt(2) + 1;
			velocity = new Vector2(x, -y);
		}
	}
}
