/*
 * Holds a fixed table of 210 packed color values. Each value is computed once during class
 * initialization by passing an integer literal to ColorValues.fromArgb, then stored in a public
 * static final long field. The entries fall into six runs of 35: 1–35, 36–70, 71–105, 106–140,
 * 141–175 and 176–210. Entries at the same offset in neighbouring runs often share a literal.
 * Callers can read any entry from its static field, or call an instance getter through INSTANCE;
 * getters exist only for the first and fourth runs and return the matching field.
 */
package app.theme;

import graphics.ColorValues;

/**
 * Holds no instance fields, so every instance, including INSTANCE, returns identical values from
 * its getters; nothing in the class changes after class initialization finishes.
 */
public final class ColorPalette {
    /**
     * Static initializers run in textual order, so this object is built before any COLOR_ field is
     * assigned. The constructor does nothing, but a constructor that read a COLOR_ field would see
     * 0 rather than the converted value. The object exists so callers have something on which to
     * invoke the instance getters.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Every literal in the table exceeds the int range, so each carries the L suffix and is passed
     * as a long. Because the initializer is a method call, the field is not a compile-time
     * constant. Reading it from another class triggers initialization of this class rather than
     * inlining the value.
     */
    public static final long COLOR_1 = ColorValues.fromArgb(4282607666L);

    /**
     * COLOR_6, COLOR_10, COLOR_14 and many later entries use this same literal. Each field makes
     * its own fromArgb call, so editing one literal leaves the others unchanged.
     */
    public static final long COLOR_2 = ColorValues.fromArgb(4294967295L);

    /**
     * COLOR_3 and COLOR_4 reappear in reverse order as COLOR_109 and COLOR_108. The same swap
     * links 7/8 with 113/112, 11/12 with 117/116 and 15/16 with 121/120.
     */
    public static final long COLOR_3 = ColorValues.fromArgb(4291096492L);

    public static final long COLOR_4 = ColorValues.fromArgb(4281093917L);

    public static final long COLOR_5 = ColorValues.fromArgb(4283785804L);

    public static final long COLOR_6 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_7 = ColorValues.fromArgb(4292405195L);

    public static final long COLOR_8 = ColorValues.fromArgb(4282272310L);

    public static final long COLOR_9 = ColorValues.fromArgb(4281886311L);

    public static final long COLOR_10 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_11 = ColorValues.fromArgb(4290505708L);

    public static final long COLOR_12 = ColorValues.fromArgb(4280176207L);

    public static final long COLOR_13 = ColorValues.fromArgb(4290386458L);

    public static final long COLOR_14 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_15 = ColorValues.fromArgb(4294957782L);

    public static final long COLOR_16 = ColorValues.fromArgb(4287823882L);

    /**
     * COLOR_17 and COLOR_19 share one literal, and COLOR_18 and COLOR_20 share another.
     * Thirty-five places later, 52, 53 and 54 repeat 17, 18 and 19, and 87, 88 and 89 repeat them
     * again; COLOR_55 takes its own literal.
     */
    public static final long COLOR_17 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_18 = ColorValues.fromArgb(4279835927L);

    public static final long COLOR_19 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_20 = ColorValues.fromArgb(4279835927L);

    /**
     * Shares its literal with COLOR_56 and COLOR_91, the entries at the same offset in the next
     * two runs of 35.
     */
    public static final long COLOR_21 = ColorValues.fromArgb(4292863191L);

    public static final long COLOR_22 = ColorValues.fromArgb(4282599486L);

    public static final long COLOR_23 = ColorValues.fromArgb(4285757805L);

    public static final long COLOR_24 = ColorValues.fromArgb(4291020987L);

    /**
     * Holds the smallest literal in the table. It recurs at the same offset in later runs (60, 95,
     * 130, 165, 200) and at several other entries.
     */
    public static final long COLOR_25 = ColorValues.fromArgb(4278190080L);

    /**
     * COLOR_25 to COLOR_28 are repeated as COLOR_60 to COLOR_63. COLOR_95, 96 and 98 repeat 25, 26
     * and 28, while COLOR_97 takes the literal shared by COLOR_31 and other entries. The fifth
     * entry of each of these runs (29, 64, 99) takes its own literal.
     */
    public static final long COLOR_26 = ColorValues.fromArgb(4281217323L);

    public static final long COLOR_27 = ColorValues.fromArgb(4293915367L);

    public static final long COLOR_28 = ColorValues.fromArgb(4289319570L);

    public static final long COLOR_29 = ColorValues.fromArgb(4292467665L);

    public static final long COLOR_30 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_31 = ColorValues.fromArgb(4294967295L);

    /**
     * COLOR_32 and COLOR_67 share a literal, and so do COLOR_34 and COLOR_68; COLOR_33 has no
     * match at the same offset.
     */
    public static final long COLOR_32 = ColorValues.fromArgb(4294112746L);

    public static final long COLOR_33 = ColorValues.fromArgb(4293783525L);

    public static final long COLOR_34 = ColorValues.fromArgb(4293388767L);

    public static final long COLOR_35 = ColorValues.fromArgb(4292994265L);

    /**
     * Opens the second run of 35. From COLOR_36 through COLOR_105 this class has no getter, so
     * these values are read only through their public static fields.
     */
    public static final long COLOR_36 = ColorValues.fromArgb(4280040973L);

    public static final long COLOR_37 = ColorValues.fromArgb(4294967295L);

    /**
     * From COLOR_37 to COLOR_51, each odd-numbered entry uses one shared literal, while each
     * even-numbered entry between them has its own. The same alternation returns from COLOR_72 to
     * COLOR_86, offset by 35.
     */
    public static final long COLOR_38 = ColorValues.fromArgb(4283594560L);

    public static final long COLOR_39 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_40 = ColorValues.fromArgb(4281154086L);

    public static final long COLOR_41 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_42 = ColorValues.fromArgb(4284707162L);

    public static final long COLOR_43 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_44 = ColorValues.fromArgb(4278664510L);

    public static final long COLOR_45 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_46 = ColorValues.fromArgb(4282873206L);

    public static final long COLOR_47 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_48 = ColorValues.fromArgb(4285792262L);

    public static final long COLOR_49 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_50 = ColorValues.fromArgb(4291767335L);

    public static final long COLOR_51 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_52 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_53 = ColorValues.fromArgb(4279835927L);

    public static final long COLOR_54 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_55 = ColorValues.fromArgb(4279177740L);

    public static final long COLOR_56 = ColorValues.fromArgb(4292863191L);

    public static final long COLOR_57 = ColorValues.fromArgb(4281546798L);

    public static final long COLOR_58 = ColorValues.fromArgb(4283389002L);

    public static final long COLOR_59 = ColorValues.fromArgb(4285099876L);

    public static final long COLOR_60 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_61 = ColorValues.fromArgb(4281217323L);

    public static final long COLOR_62 = ColorValues.fromArgb(4293915367L);

    public static final long COLOR_63 = ColorValues.fromArgb(4289319570L);

    /**
     * COLOR_64 and COLOR_105 share this literal, even though they sit at different offsets in
     * their runs.
     */
    public static final long COLOR_64 = ColorValues.fromArgb(4291152062L);

    public static final long COLOR_65 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_66 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_67 = ColorValues.fromArgb(4294112746L);

    public static final long COLOR_68 = ColorValues.fromArgb(4293388767L);

    public static final long COLOR_69 = ColorValues.fromArgb(4292599508L);

    public static final long COLOR_70 = ColorValues.fromArgb(4291875785L);

    /**
     * Opens the third run of 35. Like the second run, it is reachable only through the static
     * fields.
     */
    public static final long COLOR_71 = ColorValues.fromArgb(4279382788L);

    public static final long COLOR_72 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_73 = ColorValues.fromArgb(4281291295L);

    public static final long COLOR_74 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_75 = ColorValues.fromArgb(4280495901L);

    public static final long COLOR_76 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_77 = ColorValues.fromArgb(4282404152L);

    public static final long COLOR_78 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_79 = ColorValues.fromArgb(4278202931L);

    public static final long COLOR_80 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_81 = ColorValues.fromArgb(4280373329L);

    public static final long COLOR_82 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_83 = ColorValues.fromArgb(4284481540L);

    public static final long COLOR_84 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_85 = ColorValues.fromArgb(4288151562L);

    public static final long COLOR_86 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_87 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_88 = ColorValues.fromArgb(4279835927L);

    public static final long COLOR_89 = ColorValues.fromArgb(4294507248L);

    /**
     * COLOR_90 and COLOR_92 both take the smallest literal, with COLOR_91 between them carrying
     * the literal shared with COLOR_21 and COLOR_56.
     */
    public static final long COLOR_90 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_91 = ColorValues.fromArgb(4292863191L);

    public static final long COLOR_92 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_93 = ColorValues.fromArgb(4280888869L);

    public static final long COLOR_94 = ColorValues.fromArgb(4282796865L);

    public static final long COLOR_95 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_96 = ColorValues.fromArgb(4281217323L);

    public static final long COLOR_97 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_98 = ColorValues.fromArgb(4289319570L);

    public static final long COLOR_99 = ColorValues.fromArgb(4290230960L);

    /**
     * COLOR_100 to COLOR_105 use literals that fall steadily from one entry to the next. COLOR_106
     * continues the run with the literal of COLOR_28, COLOR_63 and COLOR_98.
     */
    public static final long COLOR_100 = ColorValues.fromArgb(4294507248L);

    public static final long COLOR_101 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_102 = ColorValues.fromArgb(4293915367L);

    public static final long COLOR_103 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_104 = ColorValues.fromArgb(4292072908L);

    public static final long COLOR_105 = ColorValues.fromArgb(4291152062L);

    /**
     * Opens the fourth run of 35, the second and last run served by getters.
     */
    public static final long COLOR_106 = ColorValues.fromArgb(4289319570L);

    public static final long COLOR_107 = ColorValues.fromArgb(4279646216L);

    public static final long COLOR_108 = ColorValues.fromArgb(4281093917L);

    public static final long COLOR_109 = ColorValues.fromArgb(4291096492L);

    public static final long COLOR_110 = ColorValues.fromArgb(4290562992L);

    public static final long COLOR_111 = ColorValues.fromArgb(4280759329L);

    public static final long COLOR_112 = ColorValues.fromArgb(4282272310L);

    public static final long COLOR_113 = ColorValues.fromArgb(4292405195L);

    public static final long COLOR_114 = ColorValues.fromArgb(4288729040L);

    public static final long COLOR_115 = ColorValues.fromArgb(4278204216L);

    public static final long COLOR_116 = ColorValues.fromArgb(4280176207L);

    public static final long COLOR_117 = ColorValues.fromArgb(4290505708L);

    public static final long COLOR_118 = ColorValues.fromArgb(4294948011L);

    public static final long COLOR_119 = ColorValues.fromArgb(4285071365L);

    public static final long COLOR_120 = ColorValues.fromArgb(4287823882L);

    public static final long COLOR_121 = ColorValues.fromArgb(4294957782L);

    /**
     * COLOR_122 and COLOR_124 share one literal, and COLOR_123 and COLOR_125 share another. The
     * same two literals alternate again at 157–159 and 192–194, one and two runs later.
     */
    public static final long COLOR_122 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_123 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_124 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_125 = ColorValues.fromArgb(4292994265L);

    /**
     * COLOR_126 and COLOR_129 share this literal, as do COLOR_22, COLOR_161 and COLOR_196.
     */
    public static final long COLOR_126 = ColorValues.fromArgb(4282599486L);

    public static final long COLOR_127 = ColorValues.fromArgb(4291020987L);

    public static final long COLOR_128 = ColorValues.fromArgb(4287468167L);

    public static final long COLOR_129 = ColorValues.fromArgb(4282599486L);

    public static final long COLOR_130 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_131 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_132 = ColorValues.fromArgb(4281217323L);

    public static final long COLOR_133 = ColorValues.fromArgb(4282607666L);

    public static final long COLOR_134 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_135 = ColorValues.fromArgb(4281809459L);

    public static final long COLOR_136 = ColorValues.fromArgb(4278980362L);

    public static final long COLOR_137 = ColorValues.fromArgb(4279835927L);

    public static final long COLOR_138 = ColorValues.fromArgb(4280099098L);

    public static final long COLOR_139 = ColorValues.fromArgb(4280822564L);

    public static final long COLOR_140 = ColorValues.fromArgb(4281480751L);

    /**
     * Opens the fifth run of 35. Entries from COLOR_141 through COLOR_210 have no getter and are
     * read through their static fields.
     */
    public static final long COLOR_141 = ColorValues.fromArgb(4290701478L);

    public static final long COLOR_142 = ColorValues.fromArgb(4278922240L);

    public static final long COLOR_143 = ColorValues.fromArgb(4285832032L);

    /**
     * COLOR_144, 148, 152 and 156 all take the smallest literal, spaced four entries apart. The
     * same spacing repeats at 177, 181, 185 and 189, thirty-three places on.
     */
    public static final long COLOR_144 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_145 = ColorValues.fromArgb(4292010437L);

    public static final long COLOR_146 = ColorValues.fromArgb(4280101143L);

    public static final long COLOR_147 = ColorValues.fromArgb(4287075708L);

    public static final long COLOR_148 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_149 = ColorValues.fromArgb(4290110950L);

    public static final long COLOR_150 = ColorValues.fromArgb(4278201132L);

    public static final long COLOR_151 = ColorValues.fromArgb(4285241754L);

    public static final long COLOR_152 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_153 = ColorValues.fromArgb(4294955724L);

    public static final long COLOR_154 = ColorValues.fromArgb(4283695107L);

    public static final long COLOR_155 = ColorValues.fromArgb(4294923337L);

    public static final long COLOR_156 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_157 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_158 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_159 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_160 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_161 = ColorValues.fromArgb(4282599486L);

    public static final long COLOR_162 = ColorValues.fromArgb(4292468433L);

    public static final long COLOR_163 = ColorValues.fromArgb(4289705127L);

    public static final long COLOR_164 = ColorValues.fromArgb(4287468166L);

    public static final long COLOR_165 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_166 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_167 = ColorValues.fromArgb(4280822565L);

    public static final long COLOR_168 = ColorValues.fromArgb(4281225246L);

    public static final long COLOR_169 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_170 = ColorValues.fromArgb(4282533438L);

    /**
     * COLOR_171 to COLOR_175 use strictly ascending literals, the same shape as COLOR_136 to
     * COLOR_140 and COLOR_207 to COLOR_210.
     */
    public static final long COLOR_171 = ColorValues.fromArgb(4278585348L);

    public static final long COLOR_172 = ColorValues.fromArgb(4279967512L);

    public static final long COLOR_173 = ColorValues.fromArgb(4280625442L);

    public static final long COLOR_174 = ColorValues.fromArgb(4281349165L);

    public static final long COLOR_175 = ColorValues.fromArgb(4282072888L);

    /**
     * Opens the sixth and last run of 35. Its entries at offsets such as 192–194, 196, 200 and 201
     * repeat the literals thirty-five places earlier.
     */
    public static final long COLOR_176 = ColorValues.fromArgb(4291951800L);

    public static final long COLOR_177 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_178 = ColorValues.fromArgb(4289056398L);

    public static final long COLOR_179 = ColorValues.fromArgb(4278324992L);

    public static final long COLOR_180 = ColorValues.fromArgb(4293326296L);

    public static final long COLOR_181 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_182 = ColorValues.fromArgb(4290299820L);

    public static final long COLOR_183 = ColorValues.fromArgb(4278455810L);

    public static final long COLOR_184 = ColorValues.fromArgb(4291426810L);

    public static final long COLOR_185 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_186 = ColorValues.fromArgb(4288465868L);

    public static final long COLOR_187 = ColorValues.fromArgb(4278193678L);

    public static final long COLOR_188 = ColorValues.fromArgb(4294962409L);

    public static final long COLOR_189 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_190 = ColorValues.fromArgb(4294946468L);

    public static final long COLOR_191 = ColorValues.fromArgb(4280418305L);

    public static final long COLOR_192 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_193 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_194 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_195 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_196 = ColorValues.fromArgb(4282599486L);

    public static final long COLOR_197 = ColorValues.fromArgb(4294967295L);

    public static final long COLOR_198 = ColorValues.fromArgb(4293784292L);

    public static final long COLOR_199 = ColorValues.fromArgb(4290757815L);

    public static final long COLOR_200 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_201 = ColorValues.fromArgb(4292994265L);

    public static final long COLOR_202 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_203 = ColorValues.fromArgb(4281225246L);

    public static final long COLOR_204 = ColorValues.fromArgb(4279309327L);

    public static final long COLOR_205 = ColorValues.fromArgb(4283322698L);

    public static final long COLOR_206 = ColorValues.fromArgb(4278190080L);

    public static final long COLOR_207 = ColorValues.fromArgb(4280099098L);

    public static final long COLOR_208 = ColorValues.fromArgb(4281217323L);

    public static final long COLOR_209 = ColorValues.fromArgb(4281941301L);

    /**
     * Last entry of the table. COLOR_207 through COLOR_210 rise steadily, and nothing after this
     * field needs to read it during initialization.
     */
    public static final long COLOR_210 = ColorValues.fromArgb(4282665025L);

    /**
     * Each getter reads its static field at call time and so returns the value fromArgb produced
     * during class initialization. Calling through INSTANCE or any other instance gives the same
     * result.
     */
    public final long getColor1() {
        return COLOR_1;
    }

    public final long getColor2() {
        return COLOR_2;
    }

    public final long getColor3() {
        return COLOR_3;
    }

    public final long getColor4() {
        return COLOR_4;
    }

    /**
     * COLOR_5 has no partner at offset 110. That entry takes its own literal, unlike its
     * neighbours 108 and 109, which mirror COLOR_4 and COLOR_3.
     */
    public final long getColor5() {
        return COLOR_5;
    }

    public final long getColor6() {
        return COLOR_6;
    }

    public final long getColor7() {
        return COLOR_7;
    }

    public final long getColor8() {
        return COLOR_8;
    }

    public final long getColor9() {
        return COLOR_9;
    }

    public final long getColor10() {
        return COLOR_10;
    }

    public final long getColor11() {
        return COLOR_11;
    }

    public final long getColor12() {
        return COLOR_12;
    }

    public final long getColor13() {
        return COLOR_13;
    }

    public final long getColor14() {
        return COLOR_14;
    }

    public final long getColor15() {
        return COLOR_15;
    }

    public final long getColor16() {
        return COLOR_16;
    }

    public final long getColor17() {
        return COLOR_17;
    }

    public final long getColor18() {
        return COLOR_18;
    }

    /**
     * Returns a value built from the same literal as getColor17's field, so the two getters differ
     * only in which field they read.
     */
    public final long getColor19() {
        return COLOR_19;
    }

    public final long getColor20() {
        return COLOR_20;
    }

    public final long getColor21() {
        return COLOR_21;
    }

    public final long getColor22() {
        return COLOR_22;
    }

    public final long getColor23() {
        return COLOR_23;
    }

    public final long getColor24() {
        return COLOR_24;
    }

    public final long getColor25() {
        return COLOR_25;
    }

    public final long getColor26() {
        return COLOR_26;
    }

    public final long getColor27() {
        return COLOR_27;
    }

    public final long getColor28() {
        return COLOR_28;
    }

    public final long getColor29() {
        return COLOR_29;
    }

    /**
     * COLOR_30 shares its literal with COLOR_17, COLOR_19 and several later entries, so this
     * getter and those fields start from one input.
     */
    public final long getColor30() {
        return COLOR_30;
    }

    public final long getColor31() {
        return COLOR_31;
    }

    public final long getColor32() {
        return COLOR_32;
    }

    public final long getColor33() {
        return COLOR_33;
    }

    public final long getColor34() {
        return COLOR_34;
    }

    public final long getColor35() {
        return COLOR_35;
    }

    /**
     * Getter numbering jumps from 35 to 106 here. Entries in between are served only by their
     * static fields.
     */
    public final long getColor106() {
        return COLOR_106;
    }

    public final long getColor107() {
        return COLOR_107;
    }

    /**
     * Returns the field whose literal matches COLOR_4, while getColor109 returns the one matching
     * COLOR_3. This is the swapped pairing between the first and fourth runs.
     */
    public final long getColor108() {
        return COLOR_108;
    }

    public final long getColor109() {
        return COLOR_109;
    }

    public final long getColor110() {
        return COLOR_110;
    }

    public final long getColor111() {
        return COLOR_111;
    }

    public final long getColor112() {
        return COLOR_112;
    }

    public final long getColor113() {
        return COLOR_113;
    }

    public final long getColor114() {
        return COLOR_114;
    }

    public final long getColor115() {
        return COLOR_115;
    }

    public final long getColor116() {
        return COLOR_116;
    }

    public final long getColor117() {
        return COLOR_117;
    }

    /**
     * COLOR_118 has no literal in common with COLOR_13, its counterpart in the first run.
     */
    public final long getColor118() {
        return COLOR_118;
    }

    public final long getColor119() {
        return COLOR_119;
    }

    public final long getColor120() {
        return COLOR_120;
    }

    public final long getColor121() {
        return COLOR_121;
    }

    public final long getColor122() {
        return COLOR_122;
    }

    public final long getColor123() {
        return COLOR_123;
    }

    public final long getColor124() {
        return COLOR_124;
    }

    public final long getColor125() {
        return COLOR_125;
    }

    public final long getColor126() {
        return COLOR_126;
    }

    public final long getColor127() {
        return COLOR_127;
    }

    public final long getColor128() {
        return COLOR_128;
    }

    public final long getColor129() {
        return COLOR_129;
    }

    /**
     * COLOR_130 holds the smallest literal, the same one used by COLOR_25 and COLOR_165.
     */
    public final long getColor130() {
        return COLOR_130;
    }

    public final long getColor131() {
        return COLOR_131;
    }

    public final long getColor132() {
        return COLOR_132;
    }

    public final long getColor133() {
        return COLOR_133;
    }

    public final long getColor134() {
        return COLOR_134;
    }

    public final long getColor135() {
        return COLOR_135;
    }

    /**
     * getColor136 through getColor140 return entries whose literals rise strictly from one getter
     * to the next.
     */
    public final long getColor136() {
        return COLOR_136;
    }

    public final long getColor137() {
        return COLOR_137;
    }

    public final long getColor138() {
        return COLOR_138;
    }

    public final long getColor139() {
        return COLOR_139;
    }

    /**
     * Last getter in the class. Entries past COLOR_140 have no instance accessor and are read
     * through their fields.
     */
    public final long getColor140() {
        return COLOR_140;
    }
}
