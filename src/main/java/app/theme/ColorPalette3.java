/*
 * Declares 210 public static long colour values, each produced once during class initialisation by
 * passing a hex literal to ColorValues.argb. Some of them are also exposed through instance
 * getters on a shared instance. The constants fall into six runs of 35 (1–35, 36–70, 71–105,
 * 106–140, 141–175, 176–210), and several slots repeat the same pattern from run to run, so a slot
 * is easiest to compare against the same slot in another run. Getters exist only for the first and
 * fourth runs; the other four runs are reachable only through the static fields.
 */
package app.theme;

import graphics.ColorValues;

/**
 * Final, with an implicit public no-argument constructor, so other instances can be created; every
 * getter reads a static field, so all instances return the same values.
 */
public final class ColorPalette3 {

    /**
     * Created before any swatch field below is assigned, because static initialisers run in
     * textual order. This works because the default constructor reads no swatch; a constructor
     * that read one at this point would see 0.
     */
    public static final ColorPalette3 instance = new ColorPalette3();

    /**
     * Each constant comes from a method call rather than being a compile-time constant. Callers
     * therefore read it from this class at run time rather than having it inlined, and the first
     * such read triggers class initialisation. Every literal in the class has 0xFF as its top
     * byte.
     */
    public static final long colorSwatch1 = ColorValues.argb(0xFF8F4A4FL);
    /**
     * The literal 0xFFFFFFFF recurs throughout the class, in this run at swatches 2, 6, 10, 14 and
     * 31. Each is a separate field, so editing one leaves the others unchanged.
     */
    public static final long colorSwatch2 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch3 = ColorValues.argb(0xFFFFDADBL);
    public static final long colorSwatch4 = ColorValues.argb(0xFF723339L);
    public static final long colorSwatch5 = ColorValues.argb(0xFF765658L);
    public static final long colorSwatch6 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch7 = ColorValues.argb(0xFFFFDADBL);
    public static final long colorSwatch8 = ColorValues.argb(0xFF5C3F41L);
    public static final long colorSwatch9 = ColorValues.argb(0xFF76592FL);
    public static final long colorSwatch10 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch11 = ColorValues.argb(0xFFFFDDB3L);
    public static final long colorSwatch12 = ColorValues.argb(0xFF5C421AL);
    public static final long colorSwatch13 = ColorValues.argb(0xFFBA1A1AL);
    public static final long colorSwatch14 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch15 = ColorValues.argb(0xFFFFDAD6L);
    public static final long colorSwatch16 = ColorValues.argb(0xFF93000AL);
    /**
     * Slots 17 and 19 hold the same literal in all six runs; in this run both are 0xFFFFF8F7, and
     * so is slot 30.
     */
    public static final long colorSwatch17 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch18 = ColorValues.argb(0xFF22191AL);
    public static final long colorSwatch19 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch20 = ColorValues.argb(0xFF22191AL);
    public static final long colorSwatch21 = ColorValues.argb(0xFFF4DDDDL);
    public static final long colorSwatch22 = ColorValues.argb(0xFF524344L);
    public static final long colorSwatch23 = ColorValues.argb(0xFF857373L);
    public static final long colorSwatch24 = ColorValues.argb(0xFFD7C1C2L);
    /**
     * Slot 25 is 0xFF000000 in all six runs: swatches 25, 60, 95, 130, 165 and 200.
     */
    public static final long colorSwatch25 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch26 = ColorValues.argb(0xFF382E2EL);
    public static final long colorSwatch27 = ColorValues.argb(0xFFFFEDECL);
    /**
     * Slot 28 of runs one to three (swatches 28, 63 and 98) holds 0xFFFFB2B7, the same literal
     * that opens run four at swatch 106.
     */
    public static final long colorSwatch28 = ColorValues.argb(0xFFFFB2B7L);
    public static final long colorSwatch29 = ColorValues.argb(0xFFE7D6D6L);
    public static final long colorSwatch30 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch31 = ColorValues.argb(0xFFFFFFFFL);
    /**
     * Swatches 32 to 35 drop in every colour byte from one to the next, for example 0xFFFFF0F0,
     * then 0xFFFCEAEA, then 0xFFF6E4E4.
     */
    public static final long colorSwatch32 = ColorValues.argb(0xFFFFF0F0L);
    public static final long colorSwatch33 = ColorValues.argb(0xFFFCEAEAL);
    public static final long colorSwatch34 = ColorValues.argb(0xFFF6E4E4L);
    public static final long colorSwatch35 = ColorValues.argb(0xFFF0DEDEL);
    /**
     * Run two starts here and covers swatches 36 to 70; no getter reads any of them.
     */
    public static final long colorSwatch36 = ColorValues.argb(0xFF5E2329L);
    /**
     * In runs two and three, every even slot from 2 to 16 is 0xFFFFFFFF (swatches 37 to 51 and 72
     * to 86 in steps of two). Run one has that literal only in slots 2, 6, 10 and 14.
     */
    public static final long colorSwatch37 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch38 = ColorValues.argb(0xFFA1585DL);
    public static final long colorSwatch39 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch40 = ColorValues.argb(0xFF4A2F30L);
    public static final long colorSwatch41 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch42 = ColorValues.argb(0xFF866566L);
    public static final long colorSwatch43 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch44 = ColorValues.argb(0xFF4A310BL);
    public static final long colorSwatch45 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch46 = ColorValues.argb(0xFF86683DL);
    public static final long colorSwatch47 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch48 = ColorValues.argb(0xFF740006L);
    public static final long colorSwatch49 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch50 = ColorValues.argb(0xFFCF2C27L);
    public static final long colorSwatch51 = ColorValues.argb(0xFFFFFFFFL);
    /**
     * Slot 17 of run two, equal to slot 19 at swatch 54, as the pattern from run one holds.
     */
    public static final long colorSwatch52 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch53 = ColorValues.argb(0xFF22191AL);
    public static final long colorSwatch54 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch55 = ColorValues.argb(0xFF170F0FL);
    public static final long colorSwatch56 = ColorValues.argb(0xFFF4DDDDL);
    public static final long colorSwatch57 = ColorValues.argb(0xFF413333L);
    public static final long colorSwatch58 = ColorValues.argb(0xFF5E4F4FL);
    public static final long colorSwatch59 = ColorValues.argb(0xFF7A6969L);
    public static final long colorSwatch60 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch61 = ColorValues.argb(0xFF382E2EL);
    public static final long colorSwatch62 = ColorValues.argb(0xFFFFEDECL);
    public static final long colorSwatch63 = ColorValues.argb(0xFFFFB2B7L);
    public static final long colorSwatch64 = ColorValues.argb(0xFFD3C3C3L);
    public static final long colorSwatch65 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch66 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch67 = ColorValues.argb(0xFFFFF0F0L);
    public static final long colorSwatch68 = ColorValues.argb(0xFFF6E4E4L);
    public static final long colorSwatch69 = ColorValues.argb(0xFFEAD9D9L);
    public static final long colorSwatch70 = ColorValues.argb(0xFFDFCECEL);
    /**
     * Run three starts here and covers swatches 71 to 105, also without getters.
     */
    public static final long colorSwatch71 = ColorValues.argb(0xFF511920L);
    public static final long colorSwatch72 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch73 = ColorValues.argb(0xFF75353BL);
    public static final long colorSwatch74 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch75 = ColorValues.argb(0xFF3F2527L);
    public static final long colorSwatch76 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch77 = ColorValues.argb(0xFF5F4143L);
    public static final long colorSwatch78 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch79 = ColorValues.argb(0xFF3E2803L);
    public static final long colorSwatch80 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch81 = ColorValues.argb(0xFF5F441CL);
    public static final long colorSwatch82 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch83 = ColorValues.argb(0xFF600004L);
    public static final long colorSwatch84 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch85 = ColorValues.argb(0xFF98000AL);
    public static final long colorSwatch86 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch87 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch88 = ColorValues.argb(0xFF22191AL);
    public static final long colorSwatch89 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch90 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch91 = ColorValues.argb(0xFFF4DDDDL);
    public static final long colorSwatch92 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch93 = ColorValues.argb(0xFF362929L);
    public static final long colorSwatch94 = ColorValues.argb(0xFF554546L);
    public static final long colorSwatch95 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch96 = ColorValues.argb(0xFF382E2EL);
    public static final long colorSwatch97 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch98 = ColorValues.argb(0xFFFFB2B7L);
    public static final long colorSwatch99 = ColorValues.argb(0xFFC5B5B5L);
    public static final long colorSwatch100 = ColorValues.argb(0xFFFFF8F7L);
    public static final long colorSwatch101 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch102 = ColorValues.argb(0xFFFFEDECL);
    public static final long colorSwatch103 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch104 = ColorValues.argb(0xFFE2D0D0L);
    public static final long colorSwatch105 = ColorValues.argb(0xFFD3C3C3L);
    /**
     * Run four starts here and covers swatches 106 to 140; this is the second run that has
     * getters.
     */
    public static final long colorSwatch106 = ColorValues.argb(0xFFFFB2B7L);
    public static final long colorSwatch107 = ColorValues.argb(0xFF561D24L);
    /**
     * Slots 3/4, 7/8, 11/12 and 15/16 of this run hold run one's literals for those slots,
     * swapped. Swatch 108 equals swatch 4 and swatch 109 equals swatch 3; likewise 112/113 match
     * 8/7, 116/117 match 12/11, and 120/121 match 16/15.
     */
    public static final long colorSwatch108 = ColorValues.argb(0xFF723339L);
    public static final long colorSwatch109 = ColorValues.argb(0xFFFFDADBL);
    public static final long colorSwatch110 = ColorValues.argb(0xFFE6BDBEL);
    public static final long colorSwatch111 = ColorValues.argb(0xFF44292BL);
    public static final long colorSwatch112 = ColorValues.argb(0xFF5C3F41L);
    public static final long colorSwatch113 = ColorValues.argb(0xFFFFDADBL);
    public static final long colorSwatch114 = ColorValues.argb(0xFFE7C08EL);
    public static final long colorSwatch115 = ColorValues.argb(0xFF432C06L);
    public static final long colorSwatch116 = ColorValues.argb(0xFF5C421AL);
    public static final long colorSwatch117 = ColorValues.argb(0xFFFFDDB3L);
    public static final long colorSwatch118 = ColorValues.argb(0xFFFFB4ABL);
    public static final long colorSwatch119 = ColorValues.argb(0xFF690005L);
    public static final long colorSwatch120 = ColorValues.argb(0xFF93000AL);
    public static final long colorSwatch121 = ColorValues.argb(0xFFFFDAD6L);
    public static final long colorSwatch122 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch123 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch124 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch125 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch126 = ColorValues.argb(0xFF524344L);
    /**
     * Slots 22 and 24 are swapped in the same way: swatch 127 equals swatch 24, and swatch 129
     * equals swatch 22.
     */
    public static final long colorSwatch127 = ColorValues.argb(0xFFD7C1C2L);
    public static final long colorSwatch128 = ColorValues.argb(0xFF9F8C8DL);
    public static final long colorSwatch129 = ColorValues.argb(0xFF524344L);
    public static final long colorSwatch130 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch131 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch132 = ColorValues.argb(0xFF382E2EL);
    /**
     * Slot 28 of run four repeats swatch 1's literal, mirroring how slot 28 of run one repeats
     * swatch 106.
     */
    public static final long colorSwatch133 = ColorValues.argb(0xFF8F4A4FL);
    public static final long colorSwatch134 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch135 = ColorValues.argb(0xFF413737L);
    public static final long colorSwatch136 = ColorValues.argb(0xFF140C0CL);
    /**
     * Swatches 137 to 140 rise in every colour byte, the reverse direction of swatches 32 to 35 in
     * run one.
     */
    public static final long colorSwatch137 = ColorValues.argb(0xFF22191AL);
    public static final long colorSwatch138 = ColorValues.argb(0xFF271D1EL);
    public static final long colorSwatch139 = ColorValues.argb(0xFF322828L);
    public static final long colorSwatch140 = ColorValues.argb(0xFF3D3232L);
    /**
     * Run five starts here (141–175) and run six follows at 176. Neither has getters, and both
     * hold 0xFF74343A in slot 28 (swatches 168 and 203).
     */
    public static final long colorSwatch141 = ColorValues.argb(0xFFFFD1D3L);
    public static final long colorSwatch142 = ColorValues.argb(0xFF481219L);
    public static final long colorSwatch143 = ColorValues.argb(0xFFCA7A80L);
    /**
     * In run five, slots 4, 8, 12 and 16 (swatches 144, 148, 152 and 156) are all 0xFF000000.
     */
    public static final long colorSwatch144 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch145 = ColorValues.argb(0xFFFDD2D3L);
    public static final long colorSwatch146 = ColorValues.argb(0xFF381F20L);
    public static final long colorSwatch147 = ColorValues.argb(0xFFAC8889L);
    public static final long colorSwatch148 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch149 = ColorValues.argb(0xFFFED6A2L);
    public static final long colorSwatch150 = ColorValues.argb(0xFF362100L);
    public static final long colorSwatch151 = ColorValues.argb(0xFFAD8B5DL);
    public static final long colorSwatch152 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch153 = ColorValues.argb(0xFFFFD2CCL);
    public static final long colorSwatch154 = ColorValues.argb(0xFF540003L);
    public static final long colorSwatch155 = ColorValues.argb(0xFFFF5449L);
    public static final long colorSwatch156 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch157 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch158 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch159 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch160 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch161 = ColorValues.argb(0xFF524344L);
    public static final long colorSwatch162 = ColorValues.argb(0xFFEED7D7L);
    public static final long colorSwatch163 = ColorValues.argb(0xFFC2ADADL);
    public static final long colorSwatch164 = ColorValues.argb(0xFF9F8C8CL);
    public static final long colorSwatch165 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch166 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch167 = ColorValues.argb(0xFF322828L);
    public static final long colorSwatch168 = ColorValues.argb(0xFF74343AL);
    public static final long colorSwatch169 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch170 = ColorValues.argb(0xFF4D4242L);
    public static final long colorSwatch171 = ColorValues.argb(0xFF0D0606L);
    /**
     * Swatches 172 to 175, slots 32 to 35 of run five, rise in every colour byte, as in run four.
     */
    public static final long colorSwatch172 = ColorValues.argb(0xFF241B1CL);
    public static final long colorSwatch173 = ColorValues.argb(0xFF2F2526L);
    public static final long colorSwatch174 = ColorValues.argb(0xFF3B3030L);
    public static final long colorSwatch175 = ColorValues.argb(0xFF463B3BL);
    /**
     * Run six starts here; its slots 17 and 19 hold 0xFF1A1112, the same literal as in runs four
     * and five.
     */
    public static final long colorSwatch176 = ColorValues.argb(0xFFFFECEBL);
    /**
     * In run six, the black literal sits in slots 2, 6, 10 and 14 (swatches 177, 181, 185 and 189)
     * rather than in the slots run five uses.
     */
    public static final long colorSwatch177 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch178 = ColorValues.argb(0xFFFFADB1L);
    public static final long colorSwatch179 = ColorValues.argb(0xFF210004L);
    public static final long colorSwatch180 = ColorValues.argb(0xFFFFECEBL);
    public static final long colorSwatch181 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch182 = ColorValues.argb(0xFFE2B9BAL);
    public static final long colorSwatch183 = ColorValues.argb(0xFF190607L);
    public static final long colorSwatch184 = ColorValues.argb(0xFFFFEDDAL);
    public static final long colorSwatch185 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch186 = ColorValues.argb(0xFFE3BC8AL);
    public static final long colorSwatch187 = ColorValues.argb(0xFF130900L);
    public static final long colorSwatch188 = ColorValues.argb(0xFFFFECE9L);
    public static final long colorSwatch189 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch190 = ColorValues.argb(0xFFFFAEA4L);
    public static final long colorSwatch191 = ColorValues.argb(0xFF220001L);
    public static final long colorSwatch192 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch193 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch194 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch195 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch196 = ColorValues.argb(0xFF524344L);
    public static final long colorSwatch197 = ColorValues.argb(0xFFFFFFFFL);
    public static final long colorSwatch198 = ColorValues.argb(0xFFFFECEBL);
    public static final long colorSwatch199 = ColorValues.argb(0xFFD3BEBEL);
    public static final long colorSwatch200 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch201 = ColorValues.argb(0xFFF0DEDEL);
    public static final long colorSwatch202 = ColorValues.argb(0xFF000000L);
    public static final long colorSwatch203 = ColorValues.argb(0xFF74343AL);
    public static final long colorSwatch204 = ColorValues.argb(0xFF1A1112L);
    public static final long colorSwatch205 = ColorValues.argb(0xFF594D4DL);
    public static final long colorSwatch206 = ColorValues.argb(0xFF000000L);
    /**
     * Swatches 207 to 210, the last four slots of run six, also rise in every colour byte.
     */
    public static final long colorSwatch207 = ColorValues.argb(0xFF271D1EL);
    public static final long colorSwatch208 = ColorValues.argb(0xFF382E2EL);
    public static final long colorSwatch209 = ColorValues.argb(0xFF443939L);
    public static final long colorSwatch210 = ColorValues.argb(0xFF504444L);

    /**
     * Instance getters return the static fields unchanged, so
     * ColorPalette3.instance.getColorSwatch1() and ColorPalette3.colorSwatch1 give the same value.
     */
    public final long getColorSwatch1() {
        return colorSwatch1;
    }

    public final long getColorSwatch2() {
        return colorSwatch2;
    }

    public final long getColorSwatch3() {
        return colorSwatch3;
    }

    public final long getColorSwatch4() {
        return colorSwatch4;
    }

    public final long getColorSwatch5() {
        return colorSwatch5;
    }

    public final long getColorSwatch6() {
        return colorSwatch6;
    }

    public final long getColorSwatch7() {
        return colorSwatch7;
    }

    public final long getColorSwatch8() {
        return colorSwatch8;
    }

    public final long getColorSwatch9() {
        return colorSwatch9;
    }

    public final long getColorSwatch10() {
        return colorSwatch10;
    }

    public final long getColorSwatch11() {
        return colorSwatch11;
    }

    public final long getColorSwatch12() {
        return colorSwatch12;
    }

    public final long getColorSwatch13() {
        return colorSwatch13;
    }

    public final long getColorSwatch14() {
        return colorSwatch14;
    }

    public final long getColorSwatch15() {
        return colorSwatch15;
    }

    public final long getColorSwatch16() {
        return colorSwatch16;
    }

    public final long getColorSwatch17() {
        return colorSwatch17;
    }

    public final long getColorSwatch18() {
        return colorSwatch18;
    }

    public final long getColorSwatch19() {
        return colorSwatch19;
    }

    public final long getColorSwatch20() {
        return colorSwatch20;
    }

    public final long getColorSwatch21() {
        return colorSwatch21;
    }

    public final long getColorSwatch22() {
        return colorSwatch22;
    }

    public final long getColorSwatch23() {
        return colorSwatch23;
    }

    public final long getColorSwatch24() {
        return colorSwatch24;
    }

    public final long getColorSwatch25() {
        return colorSwatch25;
    }

    public final long getColorSwatch26() {
        return colorSwatch26;
    }

    public final long getColorSwatch27() {
        return colorSwatch27;
    }

    public final long getColorSwatch28() {
        return colorSwatch28;
    }

    public final long getColorSwatch29() {
        return colorSwatch29;
    }

    public final long getColorSwatch30() {
        return colorSwatch30;
    }

    public final long getColorSwatch31() {
        return colorSwatch31;
    }

    public final long getColorSwatch32() {
        return colorSwatch32;
    }

    public final long getColorSwatch33() {
        return colorSwatch33;
    }

    public final long getColorSwatch34() {
        return colorSwatch34;
    }

    /**
     * Run one's getters end here; the next getter jumps to swatch 106, so runs two and three have
     * none.
     */
    public final long getColorSwatch35() {
        return colorSwatch35;
    }

    /**
     * First getter of run four; the getters then follow one per slot up to getColorSwatch140.
     */
    public final long getColorSwatch106() {
        return colorSwatch106;
    }

    public final long getColorSwatch107() {
        return colorSwatch107;
    }

    public final long getColorSwatch108() {
        return colorSwatch108;
    }

    public final long getColorSwatch109() {
        return colorSwatch109;
    }

    public final long getColorSwatch110() {
        return colorSwatch110;
    }

    public final long getColorSwatch111() {
        return colorSwatch111;
    }

    public final long getColorSwatch112() {
        return colorSwatch112;
    }

    public final long getColorSwatch113() {
        return colorSwatch113;
    }

    public final long getColorSwatch114() {
        return colorSwatch114;
    }

    public final long getColorSwatch115() {
        return colorSwatch115;
    }

    public final long getColorSwatch116() {
        return colorSwatch116;
    }

    public final long getColorSwatch117() {
        return colorSwatch117;
    }

    public final long getColorSwatch118() {
        return colorSwatch118;
    }

    public final long getColorSwatch119() {
        return colorSwatch119;
    }

    public final long getColorSwatch120() {
        return colorSwatch120;
    }

    public final long getColorSwatch121() {
        return colorSwatch121;
    }

    public final long getColorSwatch122() {
        return colorSwatch122;
    }

    public final long getColorSwatch123() {
        return colorSwatch123;
    }

    public final long getColorSwatch124() {
        return colorSwatch124;
    }

    public final long getColorSwatch125() {
        return colorSwatch125;
    }

    public final long getColorSwatch126() {
        return colorSwatch126;
    }

    public final long getColorSwatch127() {
        return colorSwatch127;
    }

    public final long getColorSwatch128() {
        return colorSwatch128;
    }

    public final long getColorSwatch129() {
        return colorSwatch129;
    }

    public final long getColorSwatch130() {
        return colorSwatch130;
    }

    public final long getColorSwatch131() {
        return colorSwatch131;
    }

    public final long getColorSwatch132() {
        return colorSwatch132;
    }

    public final long getColorSwatch133() {
        return colorSwatch133;
    }

    public final long getColorSwatch134() {
        return colorSwatch134;
    }

    public final long getColorSwatch135() {
        return colorSwatch135;
    }

    public final long getColorSwatch136() {
        return colorSwatch136;
    }

    public final long getColorSwatch137() {
        return colorSwatch137;
    }

    public final long getColorSwatch138() {
        return colorSwatch138;
    }

    public final long getColorSwatch139() {
        return colorSwatch139;
    }

    /**
     * Last getter: code that needs swatches 141 to 210 must read the static fields directly.
     */
    public final long getColorSwatch140() {
        return colorSwatch140;
    }

}
