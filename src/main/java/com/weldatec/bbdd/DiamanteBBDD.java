/*
 * Keeps one color integer and one hours/minutes/seconds time in two SQLite tables, each meant to
 * hold a single row with id 0. Creating or upgrading the database builds both tables and seeds
 * them with 0 and 0:0:0. The static methods then update, replace or read that row through a
 * database the caller passes in. Every static method and onCreate swallow exceptions, so a failed
 * write leaves the table as it was, and a failed read returns the default value.
 */
package com.weldatec.bbdd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldatec.modelo.Tiempo;

public class DiamanteBBDD extends SQLiteOpenHelper{

    /**
     * Stored so onCreate and onUpgrade can pass it on to the seeding methods.
     */
    private Context context = null;
    private static final String CADENA_PROYECTO    = "rich_diamond";
    /**
     * With the suffix the table names become color_rich_diamond and tiempo_rich_diamond.
     */
    private static final String TABLA_COLOR          = "color_" + CADENA_PROYECTO;
    private static final String TABLA_TIEMPO           = "tiempo_" + CADENA_PROYECTO;

    /**
     * There is no primary key or unique constraint, so id 0 is only a convention; each write path
     * targets id 0 by UPDATE or by DELETE then INSERT.
     */
    public static final String sqlCreateTipo           = "create table " + TABLA_COLOR + " (id INTEGER, " +
                                                                            "color INTEGER)";
    public static final String sqlCreateTiempo           = "create table " + TABLA_TIEMPO + " (id INTEGER, " +
                                                                            "horas INTEGER, " +
                                                                            "minutos INTEGER, " +
                                                                            "segundos INTEGER)";
    public static final String sqlDeleteTipo           = "drop table if exists " + TABLA_COLOR;

    public static final String sqlDeleteTiempo           = "drop table if exists " + TABLA_TIEMPO;



    /**
     * SQLiteOpenHelper calls onCreate on first open and onUpgrade when the given version is higher
     * than the stored one.
     */
    public DiamanteBBDD(Context contexto,
                         String nombre,
                         SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(contexto, nombre, factory, version);
        context = contexto;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // A failure such as an existing table is ignored, so the seed rows after it may not be
        // written.
        try{
            //CREACION DE LAS TABLAS
            db.execSQL(sqlCreateTipo);
            db.execSQL(sqlCreateTiempo);
            //INSERTAR COLOR Y TIEMPO INICIALES
            grabarPrimerColor(db, context, 0);
            grabarPrimerTiempo(db, context, 0, 0, 0);
        }catch (Exception e){}
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {

        //ACTUALIZACION DE TABLAS
        db.execSQL(sqlDeleteTipo);
        db.execSQL(sqlDeleteTiempo);
        db.execSQL(sqlCreateTipo);
        db.execSQL(sqlCreateTiempo);

        //INSERTAR COLOR Y TIEMPO INICIALES
        grabarPrimerColor(db, context, 0);
        grabarPrimerTiempo(db, context, 0, 0, 0);
    }

    /** Funcion para guardar el primer color **/
    public static void grabarPrimerColor(SQLiteDatabase db, Context contexto, int color) {
        try {
            // The int is concatenated into the SQL text, so only a number can reach the statement.
            db.execSQL("INSERT INTO "+TABLA_COLOR+" (id, color) VALUES (0, " + color  + ")");
        }catch (Exception e){}
    }

    /** Funcion para guardar el primer tiempo (basico) **/
    public static void grabarPrimerTiempo(SQLiteDatabase db, Context contexto, int horas, int minutos, int segundos) {
        try {
            db.execSQL("INSERT INTO "+TABLA_TIEMPO+" (id, horas, minutos, segundos) VALUES (0, " + horas + ", " + minutos + ", " + segundos + ")");
        }catch (Exception e){}
    }

    /** Funcion para actualizar el color **/
    public static void actualizarColor(SQLiteDatabase db, Context contexto, int color) {
        try {
            // If no id 0 row exists, the UPDATE matches nothing and the color stays unsaved;
            // resetearColor creates the row instead.
            db.execSQL("UPDATE "+TABLA_COLOR+" SET color=" + color  + " where id = 0");
        }catch (Exception e){}
    }

    /** Funcion para actualizar el tiempo **/
    public static void actualizarTiempo(SQLiteDatabase db, Context contexto, int horas, int minutos, int segundos) {
        try {
            db.execSQL("UPDATE "+TABLA_TIEMPO+" SET horas=" + horas + " , minutos = " + minutos + " , segundos = " + segundos + " where id = 0");
        }catch (Exception e){}
    }

    /** FUNCION PARA BORRAR Y GRABAR CON NUEVOS DATOS EL COLOR **/
    public static void resetearColor(SQLiteDatabase db, Context contexto, int color) {

        try {
            //BORRAR EL REGISTRO
            db.execSQL("DELETE FROM "+TABLA_COLOR+" WHERE id = 0");
            //INSERTAR EL COLOR
            db.execSQL("INSERT INTO "+TABLA_COLOR+" (id, color) VALUES (0, " + color + ")");
        }catch (Exception e){}
    }

    /** FUNCION PARA BORRAR Y GRABAR CON NUEVOS DATOS EL TIEMPO **/
    public static void resetearTiempo(SQLiteDatabase db, Context contexto, int horas, int minutos, int segundos) {

        try {
            //BORRAR EL REGISTRO
            db.execSQL("DELETE FROM "+TABLA_TIEMPO+" WHERE id = 0");
            //INSERTAR EL TIEMPO
            db.execSQL("INSERT INTO "+TABLA_TIEMPO+" (id, horas, minutos, segundos) VALUES (0, " + horas + ", " + minutos + ", " + segundos + ")");
        }catch (Exception e){}
    }

    public static int getColor(SQLiteDatabase db,Context contexto) {

        int color = 0;

        try {
            String[] selectionArgs = new String[] {};
            // The query has no WHERE clause; the loop keeps the last row's value, and an empty
            // table or an error returns 0.
            Cursor c = db.rawQuery("SELECT color FROM "+TABLA_COLOR, selectionArgs);
            if (c != null && c.moveToFirst()) {
                do {
                    color = c.getInt(0);
                } while(c.moveToNext());
            }
            if (c != null) c.close();
        }catch (Exception e){
        }
        return color;
    }

    public static Tiempo getTiempo(SQLiteDatabase db,Context contexto) {

        // Returned as constructed if the table is empty or the query fails.
        Tiempo tiempo = new Tiempo();

        try {
            String[] selectionArgs = new String[] {};
            Cursor c = db.rawQuery("SELECT horas, minutos, segundos FROM "+TABLA_TIEMPO, selectionArgs);
            if (c != null && c.moveToFirst()) {
                do {
                    // Columns are read by position, following the order horas, minutos, segundos
                    // in the SELECT.
                    tiempo.setHoras(c.getInt(0));
                    tiempo.setMinutos(c.getInt(1));
                    tiempo.setSegundos(c.getInt(2));
                } while(c.moveToNext());
            }
            if (c != null) c.close();
        }catch (Exception e){
        }
        return tiempo;
    }
}
