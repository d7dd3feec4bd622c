/*
 * Holds a button position and a state that starts at START, one of four state codes; the public
 * counter i starts at zero.
 */
package com.fenrolin.Catch.pixelmon.craft.go.object;

import com.badlogic.gdx.math.Vector2;

public class GameButton {
	public Vector2 position;
	public static final int START=0;
	public static final int RELOAD=1;
	public static final int FINISH=2;
	public static final int RESTART=3;
	public int i;
	public int state;
	public GameButton(float x, float y) {
		position=new Vector2(x, y);
		state=START;
		i=0;
	}
}
