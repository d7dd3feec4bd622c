/*
 * Pins Turkey motion at coefficient 1.9 and 10 steps: a type 3 turkey starting at (-64, -368)
 * reaches y 0 after 11 updates and -500 after 20, and a caught type 7 turkey falls to -200 in 50
 * updates.
 */
package com.fenrolin.Catch.pixelmon.craft.go;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.fenrolin.Catch.pixelmon.craft.go.object.Turkey;

import org.junit.Test;

public class TurkeyTest {
	@Test
	public void motionRules() {
		Turkey.coefficient = 1.9f;
		Turkey.setVelocity(new Vector2(-10, 0), new Vector2(-10, -2), 10);
		assertEquals(10, Turkey.steps);
		Turkey arc = new Turkey(-64, -368, 3);
		for (int i = 0; i < 11; i++)
			arc.update();
		assertEquals(0, arc.position.y, 0.01f);
		for (int i = 11; i < 20; i++)
			arc.update();
		assertEquals(-500, arc.position.y, 0);
		Turkey fall = new Turkey(0, 0, 7);
		for (int i = 0; i < 50; i++)
			fall.update();
		assertEquals(-200, fall.position.y, 0);
	}
}
