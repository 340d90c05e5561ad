/*
 * Builds one fixed 49-character string out of single-character fields. Each field holds one
 * character and has a getter that returns it unchanged; assemble() joins the getters in numeric
 * order from part01 to part49, stores the result in a field and returns it. No setter exists and
 * nothing in the class writes a part field after construction, so every call yields the same text,
 * and the order in which the fields are declared has no effect on it.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app;

public class AppPathBuilder {
    /**
     * Characters 21 to 33 and 39 to 49 of the result, declared ahead of the rest; that placement
     * is irrelevant because assemble() names each getter explicitly. part29 is a dot, so part21 to
     * part28 form the third dot-separated segment and the characters after it start the fourth.
     */
    private String part21="B";
    private String part22="a";
    private String part23="r";
    private String part24="n";
    private String part25="a";
    private String part26="m";
    private String part27="a";
    private String part28="j";
    private String part29=".";
    private String part30="A";
    private String part31="l";
    private String part32="_";
    private String part33="k";
    private String part39="_";
    private String part40="3";
    private String part41="a";
    private String part42="l";
    private String part43="a";
    private String part44="_";
    private String part45="S";
    private String part46="o";
    private String part47="w";
    private String part48="a";
    private String part49="r";

    /**
     * Characters 1 to 20 and 34 to 38 of the result; part04 and part20 are dots, so the text opens
     * with a three-character segment followed by a fifteen-character one.
     */
    private String part01="c";
    private String part02="o";
    private String part03="m";
    private String part04=".";
    private String part05="V";
    private String part06="i";
    private String part07="d";
    private String part08="e";
    private String part09="o";
    private String part10="_";
    private String part11="M";
    private String part12="o";
    private String part13="b";
    private String part14="i";
    private String part15="l";
    private String part16="e";
    private String part17="_";
    private String part18="V";
    private String part19="M";
    private String part20=".";
    private String part34="i";
    private String part35="t";
    private String part36="a";
    private String part37="b";
    private String part38="a";

    /**
     * Holds the last value built by assemble(); it is null until the first call and is only
     * written and returned there.
     */
    private String assembled;

    /**
     * Getters return their field as is, and assemble() reads the parts only through them, so
     * editing a getter changes the built string.
     */
    public String getPart21() {
        return part21;
    }

    public String getPart22() {
        return part22;
    }

    public String getPart23() {
        return part23;
    }

    public String getPart24() {
        return part24;
    }

    public String getPart25() {
        return part25;
    }

    public String getPart26() {
        return part26;
    }

    public String getPart27() {
        return part27;
    }

    public String getPart28() {
        return part28;
    }

    public String getPart29() {
        return part29;
    }

    public String getPart30() {
        return part30;
    }

    public String getPart31() {
        return part31;
    }

    public String getPart32() {
        return part32;
    }

    public String getPart33() {
        return part33;
    }

    public String getPart39() {
        return part39;
    }

    public String getPart40() {
        return part40;
    }

    public String getPart41() {
        return part41;
    }

    public String getPart42() {
        return part42;
    }

    public String getPart43() {
        return part43;
    }

    public String getPart44() {
        return part44;
    }

    public String getPart45() {
        return part45;
    }

    public String getPart46() {
        return part46;
    }

    public String getPart47() {
        return part47;
    }

    public String getPart48() {
        return part48;
    }

    public String getPart49() {
        return part49;
    }

    public String getPart01() {
        return part01;
    }

    public String getPart02() {
        return part02;
    }

    public String getPart03() {
        return part03;
    }

    public String getPart04() {
        return part04;
    }

    public String getPart05() {
        return part05;
    }

    public String getPart06() {
        return part06;
    }

    public String getPart07() {
        return part07;
    }

    public String getPart08() {
        return part08;
    }

    public String getPart09() {
        return part09;
    }

    public String getPart10() {
        return part10;
    }

    public String getPart11() {
        return part11;
    }

    public String getPart12() {
        return part12;
    }

    public String getPart13() {
        return part13;
    }

    public String getPart14() {
        return part14;
    }

    public String getPart34() {
        return part34;
    }

    public String getPart35() {
        return part35;
    }

    public String getPart36() {
        return part36;
    }

    public String getPart37() {
        return part37;
    }

    public String getPart38() {
        return part38;
    }

    // Joins the single characters into the app's base package name
    public String assemble(){
       // Concatenates left to right from part01 to part49; since each part is one character, a
       // character's position in the result equals its part number, e.g. part04 lands in fourth
       // place and is a dot.
       assembled=getPart01()+getPart02()+getPart03()+getPart04()+getPart05()+getPart06()+
        getPart07()+getPart08()+getPart09()+getPart10()+getPart11()+getPart12()+
        getPart13()+getPart14()+getPart15()+getPart16()+getPart17()+getPart18()+
        getPart19()+getPart20()+getPart21()+getPart22()+getPart23()+getPart24()+
        getPart25()+getPart26()+getPart27()+getPart28()+getPart29()+getPart30()+
        getPart31()+getPart32()+getPart33()+getPart34()+getPart35()+getPart36()+
        getPart37()+getPart38()+getPart39()+getPart40()+getPart41()+getPart42()+
        getPart43()+getPart44()+getPart45()+getPart46()+getPart47()+getPart48()+
        getPart49();
        return assembled;
    }

    /**
     * These getters come after assemble() in the source but are still called by it, since Java
     * resolves methods regardless of order; part20 supplies the second dot.
     */
    public String getPart15() {
        return part15;
    }

    public String getPart16() {
        return part16;
    }

    public String getPart17() {
        return part17;
    }

    public String getPart18() {
        return part18;
    }

    public String getPart19() {
        return part19;
    }

    public String getPart20() {
        return part20;
    }
}
