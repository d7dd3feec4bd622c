/* The phone stand-in: under Robolectric it runs MainActivity with a GL that draws nothing, drives its frames and
 * sends it touches and the back key. main() reads commands from standard input (see README). */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.fenrolin.Catch.pixelmon.craft.go.*;
import com.fenrolin.Catch.pixelmon.craft.go.asset.Assets;
import com.fenrolin.Catch.pixelmon.craft.go.object.Turkey;
import com.fenrolin.Catch.pixelmon.craft.go.screens.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Gpu.class)
public class Phone {
	@Implements(AndroidGraphics.class)
	public static class Gpu {
		@Implementation
		protected boolean checkGL20() {
			// Always reports GL ES 2.0 support, whereas libGDX's AndroidGraphics checks the
			// device's EGL configurations for it.
			return true;
		}
	}

	protected MainActivity activity;
	protected World world;
	AndroidGraphics graphics;
	GL10 gl10;
	long last;
	Object dialog, toast;

	protected void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		Object gl = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { GL10.class, GL20.class },
				(proxy, method, args) -> {
					// Unlike real GL, this proxy draws nothing; shader and program status queries
					// get 1 (GL_TRUE) so that compiling and linking pass, and every call returning
					// an int gives 1.
					if (method.getName().matches("glGet(Shader|Program)iv"))
						((IntBuffer) args[2]).put(0, 1);
					Class<?> type = method.getReturnType();
					return type == int.class ? 1 : type == String.class ? "" : null;
				});
		gl10 = (GL10) gl;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		Gdx.gl = Gdx.gl20 = (GL20) gl;
		graphics.onSurfaceChanged(gl10, 800, 480);
		world = activity.game.mainMenuScreen.world;
		last = System.nanoTime();
	}

	protected void frame() {
		while (System.nanoTime() - last < 16_666_667)
			Thread.onSpinWait();
		ShadowLooper.idleMainLooper(-last + (last = System.nanoTime()), TimeUnit.NANOSECONDS);
		graphics.onDrawFrame(gl10);
		ShadowLooper.idleMainLooper();
	}

	protected void tap(float x, float y) {
		for (int action = 0; action < 2; action++)
			graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frame();
	}

	protected void back() {
		for (int action = 0; action < 2; action++)
			graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		frame();
	}

	protected void press(int button) {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (shown != null && shown.isShowing())
			shown.getButton(button).performClick();
		frame();
	}

	void show() {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != (dialog = shown))
			System.out.println("dialog: " + shadowOf(shown).getMessage());
		if (toast != (toast = ShadowToast.getLatestToast()))
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(activity).getNextStartedActivity(), target;
		if (intent != null)
			System.out.println("intent: " + intent.getAction() + " " + ((target = intent.getParcelableExtra(
					Intent.EXTRA_INTENT)) == null ? intent.getData() : target.getStringExtra(Intent.EXTRA_TEXT)));
		String status = "level " + world.level + " score " + world.score + " coin " + world.coin + " button "
				+ World.STATES[world.button.state] + " playing " + world.playing + " banner " + Services.Ads.banner
				+ " sound " + Assets.pref.getBoolean("sound") + " music " + Assets.music.isPlaying();
		for (Turkey turkey : world.turkeys)
			status += " turkey " + turkey.type + turkey.position;
		System.out.println(activity.isFinishing() ? "the activity finished" : status);
	}

	public static class Run extends Phone {
		@Test
		public void run() throws IOException {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			start();
			show();
			for (String line; !activity.isFinishing() && (line = in.readLine()) != null; show()) {
				String[] word = line.trim().split(" +");
				switch (word[0]) {
				case "tap" -> tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				case "back" -> back();
				case "wait" -> {
					for (int i = Integer.parseInt(word[1]); i > 0; i--)
						frame();
				}
				case "yes" -> press(AlertDialog.BUTTON_POSITIVE);
				case "no" -> press(AlertDialog.BUTTON_NEGATIVE);
				}
			}
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Run.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
