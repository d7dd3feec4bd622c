/*
 * Models a snowflake that starts at a random x from -380 to 319 along y = 240, with one of two
 * sprites, and moves by its velocity once per update call.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;

import java.util.Random;

public class Snow {
	public static final int SNOW_WIDTH = 32;
	public static final int SNOW_HEIGHT = 32;
	public Vector2 position;
	public Vector2 velocity;
	public Rectangle bound = new Rectangle();
	public Sprite sprite;
	public int type;
	private float stateTime = 0f;
	Random ran = new Random();

	public Snow(int type) {
		this.type = type;
		switch (type) {
		case 0:
			sprite = new Sprite(Assets.snowA);
			position = new Vector2(ran.nextInt(700) - 380, 240);
			break;
		case 1:
			sprite = new Sprite(Assets.snowB);
			position = new Vector2(ran.nextInt(700) - 380, 240);
			break;

		default:
			break;
		}
		velocity = new Vector2(1, -1);
		sprite.setPosition(position.x, position.y);
	}

	public void update() {
		// Movement is applied per frame rather than per second.
		position.add(velocity);
		stateTime += Gdx.graphics.getDeltaTime();
		if (stateTime > (1.5)) {
			stateTime = 0f;
			// nextInt(1) always returns 0, so each 1.5-second reset gives velocity (1, -1), the
			// same as the starting value.
			float x = ran.nextInt(1) + 1;
			float y = ran.nextInt(1) + 1;
			velocity = new Vector2(x, -y);
		}
	}
}
