/*
 * Holds two sets of shared static data and no methods: 369 int fields, attr1 through attr369, with
 * values from 0 to 73, and 143 int arrays, styleable1 through styleable143, with lengths from 0 to
 * 127. Each attr value is meant as a zero-based position into one of the arrays, so element attr
 * of that array is the id it selects. No field names the array it goes with. All members are
 * static and set once when the class is initialized, so every caller reads and writes the same
 * copies.
 */
package app.style;

/**
 * Styleable attribute id arrays and the attribute index constants used with them.
 */
abstract public class StyleableIds {
    /**
     * Index into an id array; 5 selects the sixth element. Paired with styleable1, styleable1[5]
     * is 2130968900. The field is public, static and not final, so it is not a compile-time
     * constant: each reader sees the value stored at the time of reading, and an assignment
     * anywhere changes it for every reader.
     */
    public static int attr1 = 5;
    /**
     * Has no initializer, so Java sets it to 0 when the class is initialized, and 0 selects the
     * first element; with styleable1 that is 2130968658. On an empty array such as styleable4 even
     * 0 is out of range, and indexing throws ArrayIndexOutOfBoundsException.
     */
    public static int attr2;
    /**
     * Value 14 is valid only for arrays with at least 15 entries. Examples are styleable1 (29
     * entries), styleable18 (22) and styleable19 (127). Used with styleable11, which has 9 entries
     * and a last index of 8, it would throw ArrayIndexOutOfBoundsException.
     */
    public static int attr3 = 14;
    public static int attr4 = 9;
    /**
     * Shares the value 15 with attr10. Equal values do not clash, because each index counts
     * positions within its own array, not across arrays.
     */
    public static int attr5 = 15;
    /**
     * Index 69 fits only arrays with 70 or more entries: styleable19, styleable39, styleable40,
     * styleable42 and styleable133. Every other array here is shorter and would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int attr6 = 69;
    public static int attr7 = 3;
    public static int attr8 = 6;
    /**
     * Index 1 is the second element, so it needs an array of length two or more. The single-entry
     * arrays, such as styleable2, styleable25 or styleable142, accept only index 0 and throw on 1.
     */
    public static int attr9 = 1;
    public static int attr10 = 15;
    public static int attr11 = 10;
    /**
     * Also defaults to 0. A field like this with no initializer is indistinguishable at run time
     * from one written as = 0.
     */
    public static int attr12;
    public static int attr13;
    public static int attr14 = 16;
    public static int attr15 = 70;
    /**
     * Has the same value, 16, as attr14. As with any index, its meaning depends entirely on which
     * array it is paired with.
     */
    public static int attr16 = 16;
    public static int attr17 = 1;
    public static int attr18 = 17;
    public static int attr19 = 71;
    public static int attr20;
    public static int attr21 = 19;
    public static int attr22 = 2;
    public static int attr23 = 18;
    public static int attr24 = 72;
    public static int attr25;
    public static int attr26 = 20;
    public static int attr27;
    public static int attr28;
    public static int attr29 = 3;
    public static int attr30 = 19;
    /**
     * 73 is the largest index among these fields. Only styleable19 (127 entries), styleable39
     * (109), styleable40 (90), styleable42 (111) and styleable133 (74) are long enough. For
     * styleable133 it is the last position, which holds 2130969683.
     */
    public static int attr31 = 73;
    public static int attr32 = 1;
    public static int attr33;
    public static int attr34 = 21;
    public static int attr35 = 1;
    public static int attr36 = 4;
    public static int attr37 = 20;
    public static int attr38;
    public static int attr39 = 1;
    public static int attr40 = 2;
    public static int attr41;
    public static int attr42 = 5;
    public static int attr43 = 21;
    public static int attr44;
    public static int attr45 = 1;
    public static int attr46;
    public static int attr47 = 2;
    /**
     * Defaults to 0 like the other uninitialized fields. Because the fields are not final, a store
     * to one at run time is the only way its value would move away from 0.
     */
    public static int attr48;
    public static int attr49 = 3;
    public static int attr50 = 1;
    public static int attr51 = 6;
    public static int attr52 = 22;
    public static int attr53 = 1;
    public static int attr54;
    public static int attr55 = 3;
    public static int attr56 = 1;
    public static int attr57 = 1;
    public static int attr58 = 2;
    public static int attr59 = 7;
    public static int attr60 = 23;
    public static int attr61 = 2;
    public static int attr62 = 1;
    public static int attr63 = 4;
    public static int attr64 = 2;
    public static int attr65 = 2;
    public static int attr66;
    public static int attr67 = 3;
    public static int attr68 = 8;
    public static int attr69 = 24;
    public static int attr70 = 2;
    public static int attr71 = 5;
    public static int attr72 = 3;
    public static int attr73 = 1;
    public static int attr74 = 4;
    public static int attr75 = 9;
    public static int attr76 = 25;
    public static int attr77 = 3;
    public static int attr78 = 6;
    public static int attr79 = 5;
    public static int attr80 = 26;
    public static int attr81 = 4;
    public static int attr82 = 7;
    public static int attr83 = 1;
    public static int attr84;
    public static int attr85 = 6;
    public static int attr86 = 27;
    public static int attr87 = 5;
    public static int attr88 = 8;
    public static int attr89 = 2;
    public static int attr90 = 1;
    public static int attr91 = 7;
    public static int attr92 = 28;
    public static int attr93 = 6;
    public static int attr94 = 9;
    public static int attr95 = 3;
    public static int attr96 = 3;
    public static int attr97 = 8;
    public static int attr98 = 29;
    public static int attr99 = 7;
    public static int attr100 = 10;
    public static int attr101 = 4;
    public static int attr102 = 4;
    public static int attr103 = 9;
    public static int attr104 = 30;
    public static int attr105 = 8;
    public static int attr106 = 11;
    public static int attr107 = 5;
    public static int attr108 = 5;
    /**
     * Defaults to 0, which selects index 0. For example, that is 16842948 in styleable39,
     * styleable40, styleable42 and styleable67, since all four start with that id.
     */
    public static int attr109;
    public static int attr110 = 10;
    public static int attr111 = 31;
    public static int attr112 = 9;
    public static int attr113 = 12;
    public static int attr114 = 7;
    public static int attr115 = 1;
    public static int attr116 = 11;
    public static int attr117 = 32;
    public static int attr118 = 10;
    public static int attr119 = 13;
    public static int attr120 = 8;
    public static int attr121 = 2;
    public static int attr122 = 12;
    public static int attr123 = 33;
    public static int attr124 = 11;
    public static int attr125 = 14;
    public static int attr126 = 9;
    public static int attr127 = 34;
    public static int attr128 = 12;
    public static int attr129 = 15;
    public static int attr130 = 10;
    /**
     * This field and attr132 below both default to 0. When paired with different arrays, they
     * still select different ids.
     */
    public static int attr131;
    public static int attr132;
    public static int attr133 = 35;
    public static int attr134 = 13;
    public static int attr135 = 16;
    /**
     * Index 1 picks the second entry. In styleable48 that is 2130969003, but in styleable1 the
     * same id sits at index 12, so an index is tied to the one array it was counted in.
     */
    public static int attr136 = 1;
    public static int attr137 = 3;
    public static int attr138;
    public static int attr139 = 36;
    public static int attr140 = 14;
    public static int attr141 = 17;
    public static int attr142;
    public static int attr143 = 2;
    public static int attr144 = 4;
    public static int attr145 = 1;
    public static int attr146 = 37;
    public static int attr147 = 15;
    public static int attr148 = 18;
    public static int attr149 = 1;
    public static int attr150 = 7;
    public static int attr151 = 2;
    public static int attr152 = 38;
    public static int attr153 = 16;
    public static int attr154 = 19;
    public static int attr155;
    public static int attr156 = 2;
    public static int attr157 = 8;
    public static int attr158 = 3;
    public static int attr159 = 39;
    public static int attr160 = 20;
    public static int attr161 = 2;
    public static int attr162 = 3;
    public static int attr163;
    public static int attr164 = 9;
    public static int attr165 = 4;
    public static int attr166 = 40;
    public static int attr167 = 21;
    public static int attr168 = 3;
    public static int attr169 = 4;
    public static int attr170 = 1;
    public static int attr171 = 10;
    public static int attr172 = 5;
    public static int attr173 = 41;
    public static int attr174;
    public static int attr175 = 22;
    public static int attr176 = 4;
    public static int attr177 = 5;
    public static int attr178 = 2;
    public static int attr179 = 11;
    public static int attr180 = 6;
    public static int attr181 = 42;
    public static int attr182 = 1;
    public static int attr183 = 23;
    public static int attr184 = 5;
    public static int attr185 = 6;
    public static int attr186 = 3;
    public static int attr187 = 16;
    public static int attr188 = 7;
    public static int attr189 = 43;
    public static int attr190 = 2;
    public static int attr191 = 24;
    public static int attr192 = 6;
    public static int attr193 = 7;
    public static int attr194 = 4;
    public static int attr195 = 17;
    public static int attr196 = 8;
    public static int attr197 = 44;
    public static int attr198 = 3;
    public static int attr199 = 25;
    /**
     * Defaults to 0. The type is int, so without an initializer the field is never null.
     */
    public static int attr200;
    public static int attr201 = 8;
    public static int attr202 = 24;
    public static int attr203 = 9;
    public static int attr204 = 45;
    public static int attr205 = 4;
    public static int attr206 = 26;
    public static int attr207;
    public static int attr208 = 1;
    public static int attr209 = 9;
    public static int attr210 = 27;
    public static int attr211 = 10;
    public static int attr212 = 46;
    public static int attr213 = 5;
    public static int attr214 = 27;
    public static int attr215 = 1;
    public static int attr216 = 2;
    public static int attr217 = 12;
    public static int attr218 = 47;
    public static int attr219 = 6;
    public static int attr220 = 28;
    public static int attr221 = 3;
    /**
     * Defaults to 0; this field and attr223 on the next line both hold the first position.
     */
    public static int attr222;
    public static int attr223;
    public static int attr224 = 14;
    public static int attr225 = 48;
    public static int attr226 = 7;
    public static int attr227 = 29;
    public static int attr228;
    public static int attr229 = 4;
    public static int attr230 = 1;
    public static int attr231 = 1;
    public static int attr232 = 49;
    public static int attr233 = 8;
    public static int attr234 = 30;
    public static int attr235 = 1;
    public static int attr236 = 5;
    public static int attr237 = 2;
    public static int attr238 = 2;
    public static int attr239;
    public static int attr240 = 50;
    public static int attr241 = 9;
    public static int attr242 = 31;
    public static int attr243 = 2;
    public static int attr244 = 6;
    public static int attr245 = 3;
    public static int attr246 = 3;
    public static int attr247 = 51;
    public static int attr248;
    public static int attr249 = 10;
    public static int attr250 = 32;
    public static int attr251 = 3;
    public static int attr252 = 4;
    public static int attr253 = 4;
    public static int attr254;
    public static int attr255 = 52;
    public static int attr256 = 1;
    public static int attr257 = 11;
    public static int attr258 = 33;
    public static int attr259 = 4;
    public static int attr260;
    public static int attr261 = 5;
    public static int attr262 = 5;
    public static int attr263 = 1;
    public static int attr264 = 53;
    public static int attr265 = 2;
    public static int attr266 = 12;
    public static int attr267 = 34;
    public static int attr268 = 5;
    public static int attr269 = 1;
    public static int attr270 = 6;
    public static int attr271 = 6;
    public static int attr272 = 2;
    public static int attr273 = 54;
    public static int attr274 = 3;
    public static int attr275 = 13;
    public static int attr276 = 35;
    public static int attr277 = 6;
    public static int attr278 = 2;
    public static int attr279 = 7;
    public static int attr280 = 7;
    public static int attr281 = 3;
    public static int attr282 = 55;
    public static int attr283 = 4;
    public static int attr284 = 14;
    public static int attr285 = 36;
    public static int attr286 = 7;
    public static int attr287 = 3;
    public static int attr288 = 11;
    public static int attr289 = 8;
    public static int attr290 = 4;
    public static int attr291 = 56;
    public static int attr292 = 5;
    public static int attr293 = 15;
    public static int attr294 = 37;
    public static int attr295 = 8;
    public static int attr296 = 4;
    public static int attr297 = 12;
    public static int attr298 = 9;
    public static int attr299 = 5;
    public static int attr300 = 57;
    public static int attr301 = 6;
    public static int attr302 = 16;
    public static int attr303 = 39;
    public static int attr304 = 9;
    public static int attr305 = 5;
    public static int attr306 = 6;
    public static int attr307 = 58;
    public static int attr308 = 7;
    public static int attr309 = 17;
    public static int attr310 = 40;
    public static int attr311 = 10;
    public static int attr312 = 6;
    public static int attr313;
    public static int attr314 = 7;
    public static int attr315 = 59;
    public static int attr316 = 8;
    public static int attr317 = 18;
    public static int attr318 = 41;
    public static int attr319 = 11;
    public static int attr320 = 7;
    public static int attr321 = 1;
    public static int attr322 = 2;
    public static int attr323 = 8;
    public static int attr324 = 60;
    public static int attr325 = 19;
    public static int attr326 = 12;
    public static int attr327 = 8;
    public static int attr328 = 2;
    public static int attr329 = 3;
    public static int attr330 = 9;
    public static int attr331 = 61;
    public static int attr332 = 20;
    public static int attr333;
    public static int attr334 = 15;
    public static int attr335 = 9;
    public static int attr336 = 3;
    public static int attr337 = 4;
    public static int attr338 = 10;
    /**
     * Index 64 needs an array of at least 65 entries. Besides the five longest arrays, styleable67
     * (67 entries) is also long enough.
     */
    public static int attr339 = 64;
    public static int attr340;
    public static int attr341 = 21;
    public static int attr342 = 1;
    public static int attr343 = 16;
    public static int attr344 = 10;
    public static int attr345 = 4;
    public static int attr346 = 5;
    public static int attr347 = 11;
    /**
     * Index 65 needs at least 66 entries. That qualifies styleable19, styleable39, styleable40,
     * styleable42, styleable67 and styleable133.
     */
    public static int attr348 = 65;
    public static int attr349 = 1;
    public static int attr350 = 23;
    public static int attr351 = 2;
    public static int attr352 = 11;
    public static int attr353 = 6;
    public static int attr354;
    public static int attr355 = 6;
    public static int attr356 = 12;
    /**
     * Index 66 is the last valid position of styleable67, which has 67 entries. There it selects
     * 2130969406.
     */
    public static int attr357 = 66;
    public static int attr358 = 2;
    public static int attr359 = 3;
    public static int attr360;
    public static int attr361 = 12;
    public static int attr362 = 7;
    public static int attr363 = 13;
    /**
     * Index 67 equals the length of styleable67, so it is one past that array's end and throws
     * there. It still fits styleable19, styleable39, styleable40, styleable42 and styleable133.
     */
    public static int attr364 = 67;
    public static int attr365 = 4;
    public static int attr366 = 13;
    public static int attr367 = 8;
    public static int attr368 = 14;
    /**
     * Index 68 fits the same five arrays as attr364's 67: styleable19, styleable39, styleable40,
     * styleable42 and styleable133.
     */
    public static int attr369 = 68;

    /**
     * 29 ids in ascending order, so the valid indices are 0 to 28. The array is public, static and
     * not final, so both the reference and its elements can be overwritten, and a write is seen by
     * every reader. The id 2130969003 sits at index 12 here but at 0 in styleable47 and 1 in
     * styleable48, so an index computed for one array cannot be reused for another.
     */
    public static int[] styleable1 = {
        2130968658,
        2130968665,
        2130968666,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968945,
        2130968968,
        2130968969,
        2130969003,
        2130969131,
        2130969139,
        2130969147,
        2130969148,
        2130969152,
        2130969167,
        2130969190,
        2130969310,
        2130969456,
        2130969518,
        2130969527,
        2130969528,
        2130969673,
        2130969677,
        2130969806,
        2130969820,
    };
    /**
     * A single id, so only index 0 is valid. The same value, 16842931, is also the first entry of
     * styleable44, styleable69 and styleable102, where index 0 selects it too.
     */
    public static int[] styleable2 = {
        16842931,
    };
    /**
     * A single id. 16843071 is at index 0 here and in styleable27, but at index 11 in styleable39
     * and styleable42, because those arrays list eleven smaller ids first.
     */
    public static int[] styleable3 = {
        16843071,
    };
    /**
     * A zero-length array, not null, so length is 0 and a loop over it runs no times. Any index, 0
     * included, throws ArrayIndexOutOfBoundsException.
     */
    public static int[] styleable4 = {
    };
    /**
     * Six ascending ids. Its first two entries match styleable1 at indices 0 and 1. At index 2 the
     * two arrays differ: 2130968804 here, 2130968666 in styleable1.
     */
    public static int[] styleable5 = {
        2130968658,
        2130968665,
        2130968804,
        2130969131,
        2130969677,
        2130969820,
    };
    /**
     * Two ids, so only indices 0 and 1 are valid.
     */
    public static int[] styleable6 = {
        2130969033,
        2130969174,
    };
    /**
     * Eight ids. The one smaller value, 16842994, comes first, and the ascending order places it
     * before all seven larger ones.
     */
    public static int[] styleable7 = {
        16842994,
        2130968733,
        2130968736,
        2130969299,
        2130969300,
        2130969451,
        2130969599,
        2130969619,
    };
    /**
     * Holds the same six ids, in the same order, as styleable124. The two are still separate array
     * objects: writing into one is not seen through the other, == between them is false, and
     * java.util.Arrays.equals returns true.
     */
    public static int[] styleable8 = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };
    /**
     * Two ascending ids. 16843161 is at index 1 here, at index 0 in styleable10, and at index 0 in
     * the single-entry styleable125.
     */
    public static int[] styleable9 = {
        16842960,
        16843161,
    };
    public static int[] styleable10 = {
        16843161,
        16843849,
        16843850,
        16843851,
    };
    /**
     * Nine ids with a last index of 8. Its three smaller values take indices 0 to 2, and the
     * larger ones follow.
     */
    public static int[] styleable11 = {
        16842964,
        16843919,
        16844096,
        2130969003,
        2130969034,
        2130969288,
        2130969289,
        2130969290,
        2130969662,
    };
    public static int[] styleable12 = {
        2130969653,
        2130969654,
        2130969658,
        2130969659,
    };
    public static int[] styleable13 = {
        2130969285,
        2130969286,
        2130969287,
    };
    /**
     * Empty like styleable4, but a distinct object, so == between the two is false even though
     * both have length 0.
     */
    public static int[] styleable14 = {
    };
    public static int[] styleable15 = {
        16843033,
        2130969641,
        2130969803,
        2130969804,
    };
    public static int[] styleable16 = {
        16843074,
        2130969796,
        2130969797,
        2130969798,
    };
    /**
     * Seven ids, all in the smaller numeric range, in ascending order. Valid indices are 0 to 6.
     */
    public static int[] styleable17 = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };
    /**
     * 22 ids. The single smaller value, 16842804, is at index 0, and indices 1 to 21 hold the
     * larger ids in ascending order.
     */
    public static int[] styleable18 = {
        16842804,
        2130968650,
        2130968651,
        2130968652,
        2130968653,
        2130968654,
        2130968983,
        2130968984,
        2130968985,
        2130968986,
        2130968988,
        2130968989,
        2130968990,
        2130968991,
        2130969007,
        2130969070,
        2130969106,
        2130969116,
        2130969219,
        2130969292,
        2130969725,
        2130969774,
    };
    /**
     * The longest array, with 127 ids and valid indices 0 to 126. Only indices 0 and 1 hold
     * smaller values (16842839 and 16842926); from index 2 on, every entry is in the larger range,
     * starting at 2130968577.
     */
    public static int[] styleable19 = {
        16842839,
        16842926,
        2130968577,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968591,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968615,
        2130968623,
        2130968624,
        2130968625,
        2130968626,
        2130968648,
        2130968705,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968729,
        2130968738,
        2130968739,
        2130968756,
        2130968767,
        2130968828,
        2130968829,
        2130968830,
        2130968832,
        2130968833,
        2130968834,
        2130968835,
        2130968860,
        2130968862,
        2130968884,
        2130968913,
        2130968965,
        2130968966,
        2130968967,
        2130968971,
        2130968976,
        2130968996,
        2130968997,
        2130969000,
        2130969001,
        2130969002,
        2130969147,
        2130969163,
        2130969295,
        2130969296,
        2130969297,
        2130969298,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969309,
        2130969484,
        2130969485,
        2130969486,
        2130969517,
        2130969519,
        2130969532,
        2130969534,
        2130969535,
        2130969536,
        2130969570,
        2130969573,
        2130969574,
        2130969575,
        2130969631,
        2130969632,
        2130969688,
        2130969748,
        2130969750,
        2130969751,
        2130969752,
        2130969754,
        2130969755,
        2130969756,
        2130969757,
        2130969763,
        2130969764,
        2130969823,
        2130969824,
        2130969826,
        2130969827,
        2130969868,
        2130969878,
        2130969879,
        2130969880,
        2130969881,
        2130969882,
        2130969883,
        2130969884,
        2130969885,
        2130969886,
        2130969887,
    };
    /**
     * 27 ids, all in the larger range and ascending. Valid indices are 0 to 26.
     */
    public static int[] styleable20 = {
        2130968647,
        2130968659,
        2130968669,
        2130968670,
        2130968671,
        2130968672,
        2130968673,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130968685,
        2130969149,
        2130969150,
        2130969218,
        2130969390,
        2130969394,
        2130969464,
        2130969466,
        2130969866,
        2130969867,
    };
    /**
     * Ten ids: one smaller value at index 0 and nine larger ones after it.
     */
    public static int[] styleable21 = {
        16843065,
        2130969136,
        2130969168,
        2130969173,
        2130969403,
        2130969591,
        2130969593,
        2130969836,
        2130969839,
        2130969846,
    };
    public static int[] styleable22 = {
        2130968622,
        2130968667,
        2130969003,
        2130969052,
        2130969053,
        2130969054,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969140,
        2130969399,
        2130969455,
        2130969476,
        2130969478,
        2130969479,
        2130969543,
    };
    public static int[] styleable23 = {
        16843072,
        2130968890,
        2130969184,
        2130969578,
        2130969586,
    };
    /**
     * 24 ids. The three smaller values fill indices 0 to 2, so the first larger id, 2130968667, is
     * at index 3.
     */
    public static int[] styleable24 = {
        16843039,
        16843040,
        16843840,
        2130968667,
        2130968694,
        2130968695,
        2130968696,
        2130968697,
        2130968698,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130969125,
        2130969337,
        2130969338,
        2130969339,
        2130969476,
        2130969478,
        2130969479,
        2130969483,
        2130969578,
        2130969586,
        2130969590,
    };
    /**
     * A single id; only index 0 is valid.
     */
    public static int[] styleable25 = {
        2130968627,
    };
    public static int[] styleable26 = {
        2130969531,
        2130969589,
    };
    public static int[] styleable27 = {
        16843071,
        16843072,
        2130968742,
        2130968743,
        2130968744,
        2130968746,
        2130968747,
        2130968748,
        2130968904,
        2130968905,
        2130968907,
        2130968908,
        2130968910,
    };
    public static int[] styleable28 = {
        2130968750,
    };
    public static int[] styleable29 = {
        16843016,
        2130968753,
        2130968754,
        2130968755,
    };
    /**
     * 42 ids. Seven smaller values occupy indices 0 to 6, so the first larger id, 2130968759, is
     * at index 7 and the last, 2130969775, is at index 41.
     */
    public static int[] styleable30 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968759,
        2130968760,
        2130968764,
        2130968765,
        2130968768,
        2130968769,
        2130968770,
        2130968772,
        2130968773,
        2130968774,
        2130968775,
        2130968776,
        2130968777,
        2130968778,
        2130968783,
        2130968784,
        2130968785,
        2130968787,
        2130968797,
        2130968798,
        2130968799,
        2130968800,
        2130968801,
        2130968802,
        2130968803,
        2130969019,
        2130969137,
        2130969153,
        2130969157,
        2130969552,
        2130969578,
        2130969586,
        2130969596,
        2130969765,
        2130969775,
    };
    /**
     * Seven ids, all larger and ascending. Indices 0 to 6 are valid.
     */
    public static int[] styleable31 = {
        2130968758,
        2130968779,
        2130968780,
        2130968781,
        2130969576,
        2130969620,
        2130969621,
    };
    public static int[] styleable32 = {
        2130969169,
        2130969171,
        2130969172,
    };
    public static int[] styleable33 = {
        2130968793,
        2130968796,
    };
    public static int[] styleable34 = {
        2130968794,
        2130969368,
        2130969577,
    };
    /**
     * 24 ids, all in the larger range. The last, 2130969822, is at index 23.
     */
    public static int[] styleable35 = {
        2130968819,
        2130968820,
        2130968821,
        2130968911,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969042,
        2130969043,
        2130969051,
        2130969118,
        2130969393,
        2130969559,
        2130969561,
        2130969663,
        2130969806,
        2130969808,
        2130969809,
        2130969816,
        2130969819,
        2130969822,
    };
    public static int[] styleable36 = {
        2130969229,
        2130969230,
    };
    public static int[] styleable37 = {
        16843173,
        16843551,
        16844359,
        2130968628,
        2130969214,
    };
    public static int[] styleable38 = {
        16843015,
        2130968730,
        2130968740,
        2130968741,
    };
    /**
     * 109 ids. Compared with styleable42, it lacks 16843189, 16843190 and 2130968963 but ends with
     * 2130969869, which styleable42 lacks. From there positions drift apart: 16843551 is at index
     * 13 here but at 15 in styleable42.
     */
    public static int[] styleable39 = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968634,
        2130968689,
        2130968690,
        2130968691,
        2130968752,
        2130968894,
        2130968982,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969098,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969445,
        2130969446,
        2130969493,
        2130969501,
        2130969850,
        2130969852,
        2130969869,
    };
    /**
     * 90 ids with a last index of 89. It repeats much of styleable39's long run of larger ids but
     * ends with 2130969284, so shared ids sit at different positions in the two arrays.
     */
    public static int[] styleable40 = {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843840,
        2130968689,
        2130968690,
        2130968691,
        2130968752,
        2130968891,
        2130968894,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969098,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969223,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969284,
    };
    /**
     * Two ids; indices 0 and 1.
     */
    public static int[] styleable41 = {
        2130968896,
        2130969506,
    };
    /**
     * 111 ids, the second longest array. It is styleable39 with three ids added and its final id
     * dropped: 109 + 3 - 1 = 111.
     */
    public static int[] styleable42 = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968634,
        2130968689,
        2130968690,
        2130968691,
        2130968752,
        2130968894,
        2130968963,
        2130968982,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969098,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969445,
        2130969446,
        2130969493,
        2130969501,
        2130969850,
        2130969852,
    };
    public static int[] styleable43 = {
        2130969213,
        2130969661,
    };
    /**
     * Seven ids. 16842931 at index 0 is the only smaller value.
     */
    public static int[] styleable44 = {
        16842931,
        2130969226,
        2130969227,
        2130969228,
        2130969273,
        2130969282,
        2130969283,
    };
    /**
     * Nine ids, all larger, ascending; the last index is 8.
     */
    public static int[] styleable45 = {
        2130968646,
        2130968939,
        2130968940,
        2130968941,
        2130968942,
        2130968943,
        2130968944,
        2130968946,
        2130968947,
    };
    public static int[] styleable46 = {
        2130968642,
        2130968643,
        2130968686,
        2130968827,
        2130968987,
        2130969124,
        2130969630,
        2130969777,
    };
    public static int[] styleable47 = {
        2130969003,
    };
    public static int[] styleable48 = {
        2130968818,
        2130969003,
        2130969044,
        2130969045,
        2130969137,
        2130969596,
        2130969609,
    };
    public static int[] styleable49 = {
        2130968692,
        2130968693,
    };
    /**
     * 17 ids. One smaller value, 16842766, is at index 0.
     */
    public static int[] styleable50 = {
        16842766,
        2130968667,
        2130968668,
        2130968704,
        2130969003,
        2130969019,
        2130969059,
        2130969060,
        2130969137,
        2130969151,
        2130969392,
        2130969524,
        2130969552,
        2130969578,
        2130969586,
        2130969596,
        2130969860,
    };
    public static int[] styleable51 = {
        2130968692,
    };
    public static int[] styleable52 = {
        2130969201,
        2130969293,
    };
    public static int[] styleable53 = {
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
    };
    /**
     * Ten ids, split evenly: five smaller values at indices 0 to 4, then five larger ones at 5 to
     * 9.
     */
    public static int[] styleable54 = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969105,
        2130969115,
        2130969116,
        2130969117,
        2130969857,
    };
    public static int[] styleable55 = {
        16843017,
        16843264,
        2130969120,
    };
    public static int[] styleable56 = {
        16842755,
        16842960,
        16842961,
    };
    public static int[] styleable57 = {
        16842755,
        16842961,
    };
    /**
     * Twelve ids, all in the smaller range; the last index is 11.
     */
    public static int[] styleable58 = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
    };
    public static int[] styleable59 = {
        16843173,
        16844052,
    };
    public static int[] styleable60 = {
        2130968630,
        2130968723,
        2130968912,
        2130968934,
        2130969474,
        2130969553,
        2130969554,
        2130969556,
        2130969872,
    };
    public static int[] styleable61 = {
        2130969337,
        2130969338,
        2130969339,
        2130969476,
        2130969478,
        2130969479,
        2130969481,
        2130969483,
    };
    /**
     * 18 ids. It starts at 16843551, while styleable137 starts one id later at 16843552, so the
     * shared id 16843770 is at index 10 here and at index 9 in styleable137.
     */
    public static int[] styleable62 = {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968938,
        2130969121,
        2130969445,
        2130969447,
        2130969850,
        2130969852,
    };
    /**
     * 20 ids. It matches styleable65 through index 15 and then diverges. Here index 16 holds
     * 2130969874, but in styleable65 index 16 holds 2130969873, so the same index number picks
     * different ids in the two arrays.
     */
    public static int[] styleable63 = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968938,
        2130969121,
        2130969445,
        2130969447,
        2130969850,
        2130969852,
        2130969874,
        2130969875,
        2130969876,
        2130969877,
    };
    /**
     * Twelve ids, all larger, with a last index of 11.
     */
    public static int[] styleable64 = {
        2130968938,
        2130968982,
        2130969121,
        2130969211,
        2130969447,
        2130969493,
        2130969496,
        2130969497,
        2130969498,
        2130969499,
        2130969622,
        2130969850,
    };
    /**
     * 20 ids. Its tail runs 2130969873 to 2130969876, one step lower than styleable63's 2130969874
     * to 2130969877, which shifts which id each of indices 16 to 19 selects.
     */
    public static int[] styleable65 = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968938,
        2130969121,
        2130969445,
        2130969447,
        2130969850,
        2130969852,
        2130969873,
        2130969874,
        2130969875,
        2130969876,
    };
    public static int[] styleable66 = {
        2130969121,
        2130969447,
        2130969448,
        2130969449,
        2130969467,
        2130969469,
        2130969470,
        2130969854,
        2130969855,
        2130969856,
    };
    /**
     * 67 ids with a last index of 66. Positions cannot be worked out from id arithmetic.
     * 2130969231 is at index 14 and 2130969261 at 44, but 2130969263 is at 45 because 2130969262
     * is absent, and 2130969273 is skipped further on.
     */
    public static int[] styleable67 = {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968689,
        2130968690,
        2130968691,
        2130968752,
        2130968894,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969391,
        2130969396,
        2130969402,
        2130969406,
    };
    /**
     * Nine ids. 16842948 is at index 1 here, not 0 as in styleable39.
     */
    public static int[] styleable68 = {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968969,
        2130968974,
        2130969397,
        2130969594,
    };
    public static int[] styleable69 = {
        16842931,
        16842996,
        16842997,
        16843137,
    };
    public static int[] styleable70 = {
        2130969166,
        2130969170,
        2130969845,
    };
    public static int[] styleable71 = {
        16843436,
        16843437,
    };
    public static int[] styleable72 = {
        2130968660,
        2130968661,
        2130968662,
        2130968663,
        2130968667,
    };
    public static int[] styleable73 = {
        2130969340,
        2130969341,
        2130969342,
        2130969343,
        2130969344,
        2130969345,
    };
    public static int[] styleable74 = {
        16843296,
        16843916,
        2130968995,
        2130969615,
        2130969616,
        2130969617,
        2130969618,
    };
    /**
     * 22 ids. Six smaller values fill indices 0 to 5.
     */
    public static int[] styleable75 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968667,
        2130968668,
        2130968922,
        2130969003,
        2130969152,
        2130969154,
        2130969155,
        2130969156,
        2130969158,
        2130969159,
        2130969552,
        2130969578,
        2130969586,
        2130969665,
        2130969666,
        2130969821,
    };
    public static int[] styleable76 = {
        16842766,
        2130968757,
        2130969576,
        2130969621,
    };
    /**
     * Eleven ids. Its last entry, 2130969890, is the largest id in any array and is still below
     * Integer.MAX_VALUE (2147483647), so every literal here fits in an int without overflow.
     */
    public static int[] styleable77 = {
        16843277,
        2130968667,
        2130968950,
        2130968951,
        2130968952,
        2130968953,
        2130969461,
        2130969533,
        2130969888,
        2130969889,
        2130969890,
    };
    /**
     * Ten ids: four smaller values at indices 0 to 3, then six larger ones.
     */
    public static int[] styleable78 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969182,
        2130969194,
        2130969195,
        2130969202,
        2130969203,
        2130969208,
    };
    public static int[] styleable79 = {
        16843237,
        2130968745,
        2130968759,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130969552,
        2130969578,
        2130969586,
        2130969655,
        2130969665,
        2130969666,
    };
    public static int[] styleable80 = {
        16843015,
        2130968730,
        2130968732,
        2130968734,
        2130968735,
        2130968740,
        2130968751,
        2130968766,
        2130969021,
        2130969029,
        2130969862,
    };
    public static int[] styleable81 = {
        2130969656,
        2130969657,
    };
    public static int[] styleable82 = {
        2130968970,
        2130968972,
        2130968973,
        2130968975,
        2130969220,
    };
    public static int[] styleable83 = {
        2130968740,
        2130969862,
    };
    public static int[] styleable84 = {
        2130969578,
        2130969586,
    };
    public static int[] styleable85 = {
        2130969781,
        2130969782,
        2130969783,
        2130969784,
        2130969840,
        2130969841,
        2130969842,
    };
    public static int[] styleable86 = {
        16843958,
        16844159,
        2130969292,
    };
    public static int[] styleable87 = {
        16842804,
        16844159,
        2130969292,
    };
    public static int[] styleable88 = {
        2130968667,
        2130968795,
        2130969212,
    };
    public static int[] styleable89 = {
        2130969311,
        2130969313,
        2130969455,
        2130969674,
        2130969807,
    };
    public static int[] styleable90 = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };
    /**
     * 23 ids. Thirteen smaller values occupy indices 0 to 12, and ten larger ones follow at 13 to
     * 22.
     */
    public static int[] styleable91 = {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968590,
        2130968610,
        2130968612,
        2130968629,
        2130968897,
        2130969158,
        2130969159,
        2130969465,
        2130969592,
        2130969829,
    };
    public static int[] styleable92 = {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969523,
        2130969667,
    };
    public static int[] styleable93 = {
        2130969407,
        2130969408,
        2130969409,
        2130969410,
        2130969411,
        2130969412,
    };
    public static int[] styleable94 = {
        2130968634,
        2130968982,
        2130969444,
        2130969446,
        2130969493,
        2130969850,
    };
    public static int[] styleable95 = {
        2130969468,
        2130969471,
    };
    public static int[] styleable96 = {
        2130968639,
        2130968935,
        2130969223,
        2130969413,
        2130969445,
        2130969597,
    };
    public static int[] styleable97 = {
        2130968954,
        2130969224,
    };
    public static int[] styleable98 = {
        2130969722,
        2130969723,
        2130969724,
    };
    public static int[] styleable99 = {
        16843093,
        16843097,
        16843173,
        2130969336,
        2130969578,
    };
    /**
     * 16 ids, all larger, ascending; the last index is 15.
     */
    public static int[] styleable100 = {
        2130968613,
        2130968667,
        2130969003,
        2130969180,
        2130969181,
        2130969186,
        2130969187,
        2130969191,
        2130969192,
        2130969193,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969217,
        2130969398,
    };
    public static int[] styleable101 = {
        2130969130,
        2130969189,
        2130969400,
        2130969476,
        2130969481,
        2130969483,
        2130969578,
        2130969586,
    };
    /**
     * 36 ids. Four smaller values come first, so the first larger id, 2130968707, is at index 4.
     */
    public static int[] styleable102 = {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968707,
        2130968972,
        2130968973,
        2130968993,
        2130969003,
        2130969130,
        2130969181,
        2130969183,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969204,
        2130969206,
        2130969208,
        2130969209,
        2130969398,
        2130969578,
        2130969586,
        2130969668,
        2130969669,
        2130969670,
        2130969671,
        2130969830,
    };
    public static int[] styleable103 = {
        2130968792,
        2130969720,
    };
    public static int[] styleable104 = {
        2130968979,
        2130968980,
        2130968981,
        2130969291,
        2130969387,
        2130969395,
        2130969450,
        2130969459,
        2130969472,
        2130969831,
        2130969832,
        2130969833,
    };
    public static int[] styleable105 = {
        16843126,
        16843465,
        2130969473,
    };
    public static int[] styleable106 = {
        2130969652,
    };
    public static int[] styleable107 = {
        16842972,
        16843551,
        2130969262,
        2130969445,
        2130969869,
    };
    public static int[] styleable108 = {
        2130969368,
    };
    public static int[] styleable109 = {
        2130969404,
        2130969865,
    };
    public static int[] styleable110 = {
        2130969475,
        2130969482,
    };
    public static int[] styleable111 = {
        16842948,
        16842987,
        16842993,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969225,
        2130969550,
        2130969629,
        2130969642,
    };
    public static int[] styleable112 = {
        2130969175,
    };
    public static int[] styleable113 = {
        2130968699,
    };
    public static int[] styleable114 = {
        16842804,
        16843087,
        16843088,
        2130968667,
        2130968955,
        2130968958,
        2130969003,
        2130969119,
        2130969138,
        2130969455,
        2130969665,
        2130969666,
        2130969805,
    };
    /**
     * 29 ids. Seven smaller values at indices 0 to 6 precede 22 larger ones.
     */
    public static int[] styleable115 = {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968632,
        2130968633,
        2130968649,
        2130968657,
        2130968667,
        2130968797,
        2130968889,
        2130968957,
        2130969126,
        2130969130,
        2130969138,
        2130969160,
        2130969222,
        2130969529,
        2130969530,
        2130969567,
        2130969568,
        2130969569,
        2130969672,
        2130969684,
        2130969861,
        2130969870,
    };
    public static int[] styleable116 = {
        2130968917,
        2130968918,
        2130968919,
        2130968920,
        2130968921,
        2130968923,
        2130968924,
        2130968925,
        2130968926,
        2130968927,
    };
    public static int[] styleable117 = {
        2130968904,
        2130968905,
        2130968906,
        2130968907,
        2130968908,
        2130968909,
        2130968910,
        2130969578,
        2130969586,
        2130969665,
        2130969666,
    };
    public static int[] styleable118 = {
        16843039,
        16843040,
        16843840,
        2130968667,
        2130968694,
        2130968916,
        2130969578,
        2130969586,
    };
    /**
     * 30 ids. Five smaller values at indices 0 to 4 are followed by 25 larger ones, with the last
     * at index 29.
     */
    public static int[] styleable119 = {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969128,
        2130969129,
        2130969215,
        2130969216,
        2130969405,
        2130969778,
        2130969779,
        2130969780,
        2130969785,
        2130969786,
        2130969787,
        2130969791,
        2130969792,
        2130969793,
        2130969794,
        2130969795,
        2130969799,
        2130969800,
        2130969801,
        2130969836,
        2130969837,
        2130969838,
        2130969843,
        2130969844,
        2130969845,
    };
    public static int[] styleable120 = {
        2130969626,
        2130969627,
        2130969628,
    };
    public static int[] styleable121 = {
        16843039,
        2130968611,
        2130968636,
        2130968664,
        2130968667,
        2130968668,
        2130969003,
        2130969388,
        2130969578,
        2130969586,
    };
    public static int[] styleable122 = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969518,
    };
    public static int[] styleable123 = {
        16842960,
        2130968895,
    };
    /**
     * Same contents as styleable8, as noted there. It is a separate object, so changing an element
     * of either leaves the other unchanged.
     */
    public static int[] styleable124 = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };
    public static int[] styleable125 = {
        16843161,
    };
    public static int[] styleable126 = {
        2130968959,
    };
    public static int[] styleable127 = {
        16843044,
        16843045,
        16843074,
        2130969598,
        2130969640,
        2130969686,
        2130969687,
        2130969689,
        2130969788,
        2130969789,
        2130969790,
        2130969835,
        2130969847,
        2130969848,
    };
    public static int[] styleable128 = {
        2130969862,
    };
    public static int[] styleable129 = {
        16842754,
        16842994,
        16843087,
    };
    /**
     * 27 ascending ids in the larger range. The run skips 2130969712 and 2130969715, so the final
     * id, 2130969718, sits at index 26 rather than 28.
     */
    public static int[] styleable130 = {
        2130969690,
        2130969691,
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130969699,
        2130969700,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969707,
        2130969708,
        2130969709,
        2130969710,
        2130969711,
        2130969713,
        2130969714,
        2130969716,
        2130969717,
        2130969718,
    };
    /**
     * 16 ids: twelve smaller values, then four larger ones at indices 12 to 15.
     */
    public static int[] styleable131 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969106,
        2130969116,
        2130969725,
        2130969774,
    };
    public static int[] styleable132 = {
        2130969769,
    };
    /**
     * 74 ids. Its last index, 73, equals the largest value held by any attr field, attr31.
     */
    public static int[] styleable133 = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968718,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968928,
        2130968929,
        2130968930,
        2130968931,
        2130968932,
        2130968933,
        2130968936,
        2130968937,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969016,
        2130969022,
        2130969024,
        2130969025,
        2130969026,
        2130969027,
        2130969028,
        2130969030,
        2130969031,
        2130969035,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969487,
        2130969488,
        2130969489,
        2130969490,
        2130969491,
        2130969503,
        2130969504,
        2130969505,
        2130969520,
        2130969521,
        2130969522,
        2130969578,
        2130969586,
        2130969645,
        2130969646,
        2130969647,
        2130969648,
        2130969649,
        2130969650,
        2130969651,
        2130969681,
        2130969682,
        2130969683,
    };
    public static int[] styleable134 = {
        16842804,
        2130969017,
        2130969018,
    };
    /**
     * 30 ids. Two smaller values at indices 0 and 1 come before 28 larger ones.
     */
    public static int[] styleable135 = {
        16842927,
        16843072,
        2130968731,
        2130968816,
        2130968817,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130969310,
        2130969312,
        2130969389,
        2130969398,
        2130969453,
        2130969454,
        2130969518,
        2130969673,
        2130969675,
        2130969676,
        2130969806,
        2130969810,
        2130969811,
        2130969812,
        2130969813,
        2130969814,
        2130969815,
        2130969817,
        2130969818,
    };
    public static int[] styleable136 = {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968667,
        2130969595,
    };
    /**
     * Eleven ids, all smaller. It is styleable62's first twelve entries without the leading
     * 16843551.
     */
    public static int[] styleable137 = {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
    };
    public static int[] styleable138 = {
        16842960,
        2130968655,
        2130968892,
        2130968893,
        2130968998,
        2130969224,
        2130969442,
        2130969493,
        2130969643,
        2130969849,
        2130969851,
    };
    public static int[] styleable139 = {
        2130968895,
        2130969538,
        2130969539,
        2130969540,
        2130969541,
    };
    /**
     * Five ids. Its first entry, 16842752, is the smallest value in any array here.
     */
    public static int[] styleable140 = {
        16842752,
        16842970,
        2130969477,
        2130969480,
        2130969776,
    };
    public static int[] styleable141 = {
        16842964,
        2130968667,
        2130968668,
    };
    /**
     * A single id, 16842948, which is also at index 0 in styleable39, styleable40, styleable42,
     * styleable67 and styleable111.
     */
    public static int[] styleable142 = {
        16842948,
    };
    /**
     * The last array: three smaller ids in ascending order, with valid indices 0 to 2.
     */
    public static int[] styleable143 = {
        16842960,
        16842994,
        16842995,
    };

}
