package com.torlemex.activity;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int branco=0x7f070000;
        public static final int preto=0x7f070001;
    }
    public static final class anim {
        public static final int anim_reator=0x7f040000;
        public static final int animacao=0x7f040001;
    }
    public static final class drawable {
        public static final int anel0001=0x7f020000;
        public static final int anel0002=0x7f020001;
        public static final int anel0003=0x7f020002;
        public static final int anel0004=0x7f020003;
        public static final int anel0005=0x7f020004;
        public static final int button=0x7f020005;
        public static final int escuro=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int imagem_instrucao=0x7f020008;
        public static final int logo_cyborg=0x7f020009;
        public static final int reator1=0x7f02000a;
        public static final int reator2=0x7f02000b;
        public static final int reator3=0x7f02000c;
        public static final int reator4=0x7f02000d;
        public static final int reator5=0x7f02000e;
        public static final int retor_final=0x7f02000f;
    }
    public static final class id {
        public static final int ImageView01=0x7f09000a;
        public static final int ScrollView01=0x7f090000;
        public static final int SeekBar01=0x7f090004;
        public static final int Titulo_principal=0x7f09000c;
        public static final int bAbout=0x7f090011;
        public static final int bConfig=0x7f090010;
        public static final int bFlapMao=0x7f09000d;
        public static final int bInstrucao=0x7f09000f;
        public static final int bLantern=0x7f09000e;
        public static final int b_confirma_config=0x7f090007;
        public static final int b_default=0x7f090006;
        public static final int id_config=0x7f090002;
        public static final int id_ima_rase=0x7f090012;
        public static final int id_instrucoes=0x7f090008;
        public static final int id_texto_Config=0x7f090003;
        public static final int id_texto_instrucoes=0x7f090009;
        public static final int id_texto_sobre=0x7f090013;
        public static final int id_valor_setado=0x7f090005;
        public static final int imageView1=0x7f090014;
        public static final int menu=0x7f090015;
        public static final int oath=0x7f090017;
        public static final int sobre=0x7f090016;
        public static final int widget30=0x7f090001;
        public static final int widget31=0x7f09000b;
    }
    public static final class layout {
        public static final int layout_config=0x7f030000;
        public static final int layout_instrucoes=0x7f030001;
        public static final int layout_principal=0x7f030002;
        public static final int layout_reator=0x7f030003;
        public static final int layout_sobre=0x7f030004;
        public static final int layout_splash=0x7f030005;
        public static final int main=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int texto_config=0x7f060003;
        public static final int texto_instrucao=0x7f060002;
        public static final int texto_sobre=0x7f060001;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class raw {
        public static final int evento_som=0x7f050000;
        public static final int green_lantern_oath=0x7f050001;
        public static final int reator_inicio=0x7f050002;
        public static final int retor_loop=0x7f050003;
        public static final int um_tiro_completo=0x7f050004;
    }
}
