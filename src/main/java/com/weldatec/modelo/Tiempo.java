package com.weldatec.modelo;

/**
 * Tiempo acumulado de brillo del diamante: horas, minutos y segundos (0:00:00 al crearlo).
 */
public class Tiempo {

	/**
	 * No range is enforced: the setters store any value, including minutes or seconds above 59.
	 */
	private int horas = 0;
	private int minutos = 0;
	private int segundos = 0;

	public int getHoras() {
		return horas;
	}

	public void setHoras(int horas) {
		this.horas = horas;
	}

	public int getMinutos() {
		return minutos;
	}

	public void setMinutos(int minutos) {
		this.minutos = minutos;
	}

	public int getSegundos() {
		return segundos;
	}

	public void setSegundos(int segundos) {
		this.segundos = segundos;
	}
}
