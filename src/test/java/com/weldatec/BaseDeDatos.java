/*
 * Test helper that opens the app's database, named by app_name_bd at version 1. Each call opens
 * and closes its own connection, so tests can seed a colour and time before an activity starts and
 * read back what it saved.
 */
package com.weldatec;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldatec.bbdd.DiamanteBBDD;
import com.weldatec.modelo.Tiempo;

/** Lee y escribe la base de datos de la aplicación como lo hacen sus pantallas. */
public class BaseDeDatos {

	private static SQLiteDatabase abrir() {
		Context contexto = RuntimeEnvironment.getApplication();
		return new DiamanteBBDD(contexto, contexto.getString(R.string.app_name_bd), null, 1).getWritableDatabase();
	}

	public static void guardar(int color, int horas, int minutos, int segundos) {
		SQLiteDatabase db = abrir();
		DiamanteBBDD.actualizarColor(db, null, color);
		DiamanteBBDD.actualizarTiempo(db, null, horas, minutos, segundos);
		db.close();
	}

	public static int color() {
		SQLiteDatabase db = abrir();
		int color = DiamanteBBDD.getColor(db, null);
		db.close();
		return color;
	}

	public static String tiempo() {
		SQLiteDatabase db = abrir();
		Tiempo tiempo = DiamanteBBDD.getTiempo(db, null);
		db.close();
		// The fields are joined without zero padding, so five seconds reads "0:0:5" rather than
		// the on-screen "0:00:05".
		return tiempo.getHoras() + ":" + tiempo.getMinutos() + ":" + tiempo.getSegundos();
	}
}
