/*
 * Exercises DiamanteBBDD's static helpers on a database named prueba instead of the app's own
 * name. The tests check the fresh defaults, that updated and reset values read back, and that
 * reopening at a higher version discards what was stored.
 */
package com.weldatec.bbdd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldatec.modelo.Tiempo;

@RunWith(RobolectricTestRunner.class)
public class DiamanteBBDDTest {

	private final Context contexto = RuntimeEnvironment.getApplication();

	private SQLiteDatabase abrir(int version) {
		// The version argument lets a test reopen the same file at a higher version to trigger an
		// upgrade.
		return new DiamanteBBDD(contexto, "prueba", null, version).getWritableDatabase();
	}

	private void comprobar(SQLiteDatabase db, int color, String tiempo) {
		Tiempo leido = DiamanteBBDD.getTiempo(db, contexto);
		assertEquals(color, DiamanteBBDD.getColor(db, contexto));
		assertEquals(tiempo, leido.getHoras() + ":" + leido.getMinutos() + ":" + leido.getSegundos());
	}

	@Test
	public void unaBaseNuevaEmpiezaEnBlancoYCero() {
		// A new database reads colour 0 and 0:0:0.
		comprobar(abrir(1), 0, "0:0:0");
	}

	@Test
	public void actualizarYResetearSeLeenDeVuelta() {
		SQLiteDatabase db = abrir(1);
		DiamanteBBDD.actualizarColor(db, contexto, 5);
		DiamanteBBDD.actualizarTiempo(db, contexto, 3, 4, 5);
		comprobar(db, 5, "3:4:5");
		DiamanteBBDD.resetearColor(db, contexto, 8);
		// The reset helpers store values that read back just like the update helpers, here 8 and
		// 480:0:1.
		DiamanteBBDD.resetearTiempo(db, contexto, 480, 0, 1);
		comprobar(db, 8, "480:0:1");
	}

	@Test
	public void subirDeVersionRehaceLasTablas() {
		SQLiteDatabase db = abrir(1);
		DiamanteBBDD.actualizarColor(db, contexto, 5);
		DiamanteBBDD.actualizarTiempo(db, contexto, 3, 4, 5);
		// The connection is closed before reopening, so the version 2 open runs the upgrade on the
		// same file; the seeded 5 and 3:4:5 come back as 0 and 0:0:0.
		db.close();
		comprobar(abrir(2), 0, "0:0:0");
	}
}
