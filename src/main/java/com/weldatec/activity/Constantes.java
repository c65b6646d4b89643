package com.weldatec.activity;

public class Constantes {

	/**
	 * Identificadores para la creación de anuncios
	 */
	public final static String USER_ADMOB = "YOUR_ADMOB_PUBLISHER_ID";
	/**
	 * Placeholder ad unit id shared by every screen that shows a MoPub banner.
	 */
	public final static String USER_MOPUB= "YOUR_MOPUB_AD_UNIT_ID";
	
}
