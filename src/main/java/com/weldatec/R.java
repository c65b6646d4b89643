package com.weldatec;

public final class R {
    public static final class attr {
        public static final int animation=0x7f010007;
        public static final int backgroundColor=0x7f010001;
        public static final int bannerType=0x7f010005;
        public static final int deliverOnlyText=0x7f010006;
        public static final int isTestMode=0x7f010004;
        public static final int mraid=0x7f010009;
        public static final int placement_type=0x7f010008;
        public static final int secondsToRefresh=0x7f010000;
        public static final int textColor=0x7f010003;
        public static final int textSize=0x7f010002;
    }
    public static final class color {
        public static final int amarillo=0x7f050004;
        public static final int blue=0x7f050003;
        public static final int green=0x7f050001;
        public static final int numeroPregunta=0x7f050005;
        public static final int red=0x7f050002;
        public static final int white=0x7f050000;
    }
    public static final class drawable {
        public static final int boton_amarillo=0x7f020000;
        public static final int boton_azul=0x7f020001;
        public static final int boton_blanco=0x7f020002;
        public static final int boton_morado=0x7f020003;
        public static final int boton_multicolor=0x7f020004;
        public static final int boton_naranja=0x7f020005;
        public static final int boton_negro=0x7f020006;
        public static final int boton_rojo=0x7f020007;
        public static final int boton_rosa=0x7f020008;
        public static final int boton_sorpresa=0x7f020009;
        public static final int boton_verde=0x7f02000a;
        public static final int diamante_amarillo=0x7f02000b;
        public static final int diamante_amarillo_brillo=0x7f02000c;
        public static final int diamante_azul=0x7f02000d;
        public static final int diamante_azul_brillo=0x7f02000e;
        public static final int diamante_blanco=0x7f02000f;
        public static final int diamante_blanco_brillo=0x7f020010;
        public static final int diamante_morado=0x7f020011;
        public static final int diamante_morado_brillo=0x7f020012;
        public static final int diamante_naranja=0x7f020013;
        public static final int diamante_naranja_brillo=0x7f020014;
        public static final int diamante_negro=0x7f020015;
        public static final int diamante_negro_brillo=0x7f020016;
        public static final int diamante_rojo=0x7f020017;
        public static final int diamante_rojo_brillo=0x7f020018;
        public static final int diamante_rosa=0x7f020019;
        public static final int diamante_rosa_brillo=0x7f02001a;
        public static final int diamante_verde=0x7f02001b;
        public static final int diamante_verde_brillo=0x7f02001c;
        public static final int fondo=0x7f02001d;
        public static final int go=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
        public static final int ic_launcher_aplicacion=0x7f020020;
        public static final int ic_launcher_aplicacion_dialogo=0x7f020021;
        public static final int ic_menu_back=0x7f020022;
        public static final int ic_menu_forward=0x7f020023;
        public static final int ic_menu_refresh=0x7f020024;
        public static final int info=0x7f020025;
        public static final int logo_icono_aplicacion=0x7f020026;
        public static final int pregunta_info=0x7f020027;
        public static final int pregunta_info2=0x7f020028;
        public static final int salida=0x7f020029;
        public static final int selector_color_1=0x7f02002a;
        public static final int selector_color_2=0x7f02002b;
        public static final int volver=0x7f02002c;
    }
    public static final class id {
        public static final int anuncioGoogleColores=0x7f070011;
        public static final int anuncioGoogleDiamante=0x7f070012;
        public static final int anuncioGoogleInfo=0x7f070016;
        public static final int anuncioGoogleInicio=0x7f07001a;
        public static final int colorAmarillo=0x7f070003;
        public static final int colorAzul=0x7f07000a;
        public static final int colorBlanco=0x7f070002;
        public static final int colorMorado=0x7f070008;
        public static final int colorMulticolor=0x7f07000e;
        public static final int colorNaranja=0x7f070004;
        public static final int colorNegro=0x7f07000c;
        public static final int colorRojo=0x7f070007;
        public static final int colorRosa=0x7f070006;
        public static final int colorVerde=0x7f07000b;
        public static final int fila1=0x7f070001;
        public static final int fila2=0x7f070005;
        public static final int fila3=0x7f070009;
        public static final int fila4=0x7f07000d;
        public static final int filaVolver=0x7f07000f;
        public static final int imgComenzar=0x7f07001c;
        public static final int imgDiamante=0x7f070014;
        public static final int imgInfo=0x7f07001e;
        public static final int imgSalir=0x7f07001d;
        public static final int imgSeleccionColor=0x7f070015;
        public static final int infoTexto=0x7f070018;
        public static final int logo=0x7f07001b;
        public static final int logo_aplicacion=0x7f070017;
        public static final int segundosBrillo=0x7f070013;
        public static final int tablaColores=0x7f070000;
        public static final int volverColor=0x7f070010;
        public static final int volverInfo=0x7f070019;
    }
    public static final class layout {
        public static final int colores=0x7f030000;
        public static final int diamante=0x7f030001;
        public static final int info=0x7f030002;
        public static final int menuinicio=0x7f030003;
    }
    public static final class raw {
        public static final int click=0x7f040000;
        public static final int icono_rich_diamond96x96=0x7f040001;
        public static final int mraid=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int app_name_bd=0x7f060004;
        public static final int app_name_color=0x7f060003;
        public static final int app_name_info=0x7f060002;
        public static final int botonOkEspanyol=0x7f060008;
        public static final int botonOkIngles=0x7f060007;
        public static final int botonSalirEspanyol=0x7f060006;
        public static final int botonSalirIngles=0x7f060005;
        public static final int descripcionBotonColor=0x7f060019;
        public static final int hello=0x7f060000;
        public static final int infoEspanyol=0x7f060017;
        public static final int infoIngles=0x7f060018;
        public static final int noEspanyol=0x7f06000a;
        public static final int noIngles=0x7f060009;
        public static final int preguntaAbandonarEspanyol=0x7f06000c;
        public static final int preguntaAbandonarIngles=0x7f06000b;
        public static final int resetearEspanyol=0x7f06000e;
        public static final int resetearIngles=0x7f06000d;
        public static final int salirEspanyol=0x7f060010;
        public static final int salirIngles=0x7f06000f;
        public static final int seleccionIdiomaEspanyol=0x7f060012;
        public static final int seleccionIdiomaIngles=0x7f060011;
        public static final int siEspanyol=0x7f060014;
        public static final int siIngles=0x7f060013;
        public static final int volverEspanyol=0x7f060016;
        public static final int volverIngles=0x7f060015;
    }
    public static final class styleable {
        public static final int[] de_madvertise_android_sdk_MadView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
        public static final int de_madvertise_android_sdk_MadView_animation=7;
        public static final int de_madvertise_android_sdk_MadView_backgroundColor=1;
        public static final int de_madvertise_android_sdk_MadView_bannerType=5;
        public static final int de_madvertise_android_sdk_MadView_deliverOnlyText=6;
        public static final int de_madvertise_android_sdk_MadView_isTestMode=4;
        public static final int de_madvertise_android_sdk_MadView_mraid=9;
        public static final int de_madvertise_android_sdk_MadView_placement_type=8;
        public static final int de_madvertise_android_sdk_MadView_secondsToRefresh=0;
        public static final int de_madvertise_android_sdk_MadView_textColor=3;
        public static final int de_madvertise_android_sdk_MadView_textSize=2;
    }
}
