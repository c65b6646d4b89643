/*
 * Boots the app the way the launcher would, under Robolectric with native graphics, and writes the
 * first screen it shows to a PNG file. The activity class is taken from the package's launch
 * intent rather than named in the code.
 */
package com.weldatec;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Arranca la aplicación en Robolectric como lo haría el lanzador y guarda su pantalla en
 * target/pantalla.png. No es un test de la batería: se ejecuta con mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	@Test
	@SuppressWarnings("unchecked")
	public void arrancar() throws Exception {
		Context contexto = RuntimeEnvironment.getApplication();
		Intent intent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		// The name comes back as a string and must be cast to an activity class, hence the
		// unchecked warning suppressed above.
		Class<? extends Activity> pantalla = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// The lifecycle is run up to visible so the decor view is attached and laid out with a
		// real width and height; createBitmap rejects a size of zero.
		Activity actividad = Robolectric.buildActivity(pantalla, intent).create().start().resume().visible().get();
		View vista = actividad.getWindow().getDecorView();
		Bitmap imagen = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
		vista.draw(new Canvas(imagen));
		File png = new File("target/pantalla.png");
		try (FileOutputStream salida = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
		System.out.println("Pantalla de " + pantalla.getSimpleName() + ": " + png.getAbsolutePath());
	}
}
