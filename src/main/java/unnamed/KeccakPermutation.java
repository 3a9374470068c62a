/*
 * Runs a fixed sequence of bitwise AND, AND-NOT, OR, XOR and NOT steps over numbered word fields
 * of a BitsliceState, rewriting them in place when apply is called. No shift or arithmetic
 * appears, so each bit position of the words is computed on its own, and every bit lane carries an
 * independent copy of the same circuit. The same field can act as an input, a scratch slot and a
 * result at different points, because it is reused once its earlier value has been read for the
 * last time. Results are folded into kept words by XOR, sometimes followed by a complement. The
 * order of the steps therefore fixes the output: moving a step past a later overwrite of a field
 * it reads changes what it sees.
 */
package unnamed;

final class KeccakPermutation
implements BlockTransform
{
    /**
     * This is the caller's object, held by reference and assigned only in the constructor. Every
     * apply call changes that object in place, and anyone else holding it sees the new words.
     */
    private BitsliceState state;

    /**
     * Keeps the given reference rather than a copy. A null state is accepted here and only fails
     * with a NullPointerException at the first field access inside apply.
     */
    KeccakPermutation(BitsliceState state)
    {
        this.state = state;
    }

    /**
     * Applies a fixed boolean circuit to the bitsliced words of the shared
     * {@link #state}; the byte arrays are not read or written.
     */
    @Override
    public final void apply(byte[] input, byte[] output)
    {
        // These steps read x95 before it is replaced further down by x164 & ~x28, so they must see
        // the incoming x95. x91 is a scratch slot that folds in one word per step. For one lane
        // with x95=1, x91=0, x121=0 and x28=1, the three steps give 1, then 1, then 0.
        state.x91 = state.x95 ^ state.x91;
        state.x91 = state.x91 & ~state.x121;
        state.x91 = state.x28 ^ state.x91;
        // The AND-NOT takes its operands the other way round, so x66 becomes x123 & ~(x91 ^ x66),
        // not x66 & ~x123.
        state.x66 = state.x91 ^ state.x66;
        state.x66 = state.x123 & ~state.x66;
        state.x66 = state.x177 ^ state.x66;
        // x46 is the first value kept across steps. It acts as a selector with x164 until it is
        // rebuilt from x38 and x28 further down.
        state.x46 = state.x66 ^ state.x46;

        // x177 and x123 are replaced outright here, because their incoming values were needed only
        // in the opening steps. x66 now keeps x46 & ~x164 for later reads.
        state.x66 = state.x46 & ~state.x164;
        state.x177 = state.x38 & state.x66;
        state.x123 = state.x38 & ~state.x46;
        state.x91 = state.x38 & state.x46;
        // Because x28 is x46 & x164, x164 & ~x28 reduces per bit to x164 & ~x46. With x46=1 and
        // x164=1 this gives x28=1 and x95=0; with x46=0 and x164=1 it gives x28=0 and x95=1.
        state.x28 = state.x46 & state.x164;
        state.x95 = state.x164 & ~state.x28;
        state.x131 = state.x28 ^ state.x131;
        state.x91 = state.x28 ^ state.x91;
        state.x33 = state.x76 & state.x91;

        // x91 is widened by x76 only after x33 has taken its masked copy. If the two steps were
        // swapped, x33 would become x76 & (x91 | x76), which is just x76.
        state.x91 = state.x91 | state.x76;
        state.x185 = state.x38 & state.x28;
        state.x185 = state.x46 ^ state.x185;
        state.x185 = state.x185 | state.x76;
        // x74 = x131 ^ (x76 & x173) and x85 = x131 ^ (x173 | x76) differ exactly in the lanes
        // where x76 and x173 disagree.
        state.x173 = state.x28 ^ state.x173;
        state.x74 = state.x76 & state.x173;

        state.x74 = state.x131 ^ state.x74;
        state.x85 = state.x173 | state.x76;
        state.x85 = state.x131 ^ state.x85;
        // x30 is read here as a mask and keeps its incoming value until its XOR update in the x9
        // strand, so every x30 mask above that update sees the incoming word.
        state.x58 = state.x46 ^ state.x58;
        state.x58 = state.x76 & state.x58;

        state.x58 = state.x173 ^ state.x58;
        state.x58 = state.x58 & ~state.x30;
        // x173 switches to x46 | x164 once its folded value has been consumed by x74, x85 and x58.
        state.x173 = state.x46 | state.x164;
        state.x131 = state.x38 & ~state.x173;
        state.x131 = state.x164 ^ state.x131;

        state.x131 = state.x76 & state.x131;
        state.x187 = state.x38 & state.x173;
        state.x187 = state.x95 ^ state.x187;
        state.x94 = state.x76 | state.x187;
        state.x94 = state.x119 ^ state.x94;

        state.x131 = state.x187 ^ state.x131;
        state.x131 = state.x131 & ~state.x30;
        // This step reads x173 while it is still x46 | x164. It must run before the next step
        // narrows x173 to (x46 | x164) & ~x164, which is x46 & ~x164 per bit.
        state.x187 = state.x38 & state.x173;
        state.x173 = state.x173 & ~state.x164;
        state.x187 = state.x173 ^ state.x187;

        state.x187 = state.x76 | state.x187;
        state.x119 = state.x38 & ~state.x173;
        state.x119 = state.x66 ^ state.x119;
        state.x119 = state.x119 & ~state.x76;
        // x99 is x164 & ~x46. x6 folds it in, and x73 becomes x94 ^ (x30 | (x123 ^ (x6 & ~x76))),
        // reading the older x94 before x94 is rebuilt just below.
        state.x99 = state.x164 & ~state.x46;

        state.x6 = state.x99 ^ state.x6;
        state.x73 = state.x6 & ~state.x76;
        state.x73 = state.x123 ^ state.x73;
        state.x73 = state.x30 | state.x73;
        state.x73 = state.x94 ^ state.x73;

        state.x94 = state.x6 & ~state.x76;
        state.x94 = state.x46 ^ state.x94;
        state.x94 = state.x30 | state.x94;
        state.x123 = state.x38 & state.x99;
        state.x123 = state.x173 ^ state.x123;

        state.x119 = state.x123 ^ state.x119;
        state.x119 = state.x30 | state.x119;
        // x173 switches again, to x46 ^ x164. The chained XORs make x58 equal to x58 ^ x185 ^ x177
        // ^ x173, taking x185 and x177 as they stood before this step.
        state.x173 = state.x46 ^ state.x164;
        state.x177 = state.x173 ^ state.x177;
        state.x185 = state.x177 ^ state.x185;

        state.x58 = state.x185 ^ state.x58;
        state.x185 = state.x38 & ~state.x173;
        state.x185 = state.x95 ^ state.x185;
        state.x187 = state.x185 ^ state.x187;
        state.x119 = state.x187 ^ state.x119;

        state.x187 = state.x38 & ~state.x173;
        state.x187 = state.x66 ^ state.x187;
        state.x187 = state.x76 & state.x187;
        state.x187 = state.x6 ^ state.x187;
        state.x187 = state.x187 & ~state.x30;

        state.x187 = state.x74 ^ state.x187;
        // Only lanes where x54 is set can be 1 here, and those lanes hold the complement of x74 ^
        // x187. For example, x54=1, x74=0 and x187=1 give 0.
        state.x187 = state.x54 & ~state.x187;
        state.x74 = state.x38 & state.x173;
        state.x74 = state.x66 ^ state.x74;
        state.x74 = state.x74 & ~state.x76;

        state.x74 = state.x28 ^ state.x74;
        state.x74 = state.x74 & ~state.x30;
        state.x74 = state.x85 ^ state.x74;
        state.x74 = state.x74 & state.x54;
        state.x74 = state.x119 ^ state.x74;

        // x129 is the first kept word to take an XOR update. The folds that follow use it as a
        // selector through (x129 & word) or (x129 | word). Its value stays until the XOR and
        // complement near the end of apply.
        state.x129 = state.x74 ^ state.x129;
        // x143 is consumed into x128 before x143 is replaced by ~x24, so that complement does not
        // reach the x128 result.
        state.x143 = state.x143 & state.x129;
        state.x143 = state.x52 ^ state.x143;
        state.x52 = state.x129 & state.x126;
        state.x52 = state.x90 ^ state.x52;

        // x49 is masked by x129, mixed with x8, x161 and x60, and then XORed with x38. x38 still
        // holds its incoming value here, because it is reused only inside the x9 strand.
        state.x49 = state.x129 & state.x49;
        state.x49 = state.x8 ^ state.x49;
        state.x49 = state.x161 & state.x49;
        state.x60 = state.x129 | state.x60;
        state.x60 = state.x126 ^ state.x60;

        state.x49 = state.x60 ^ state.x49;
        state.x49 = state.x49 ^ state.x38;
        // These steps split x64 against x49. For a lane with x49=1 and x64=0 they give x60=0,
        // x8=1, x85=0, x119=1 and x74=1. x126 = x64 & ~(x49 & x64) reduces to x64 & ~x49.
        state.x60 = state.x49 & state.x64;
        state.x126 = state.x64 & ~state.x60;
        state.x8 = state.x49 & ~state.x64;

        state.x90 = state.x14 & state.x49;
        state.x74 = state.x49 ^ state.x64;
        state.x119 = state.x64 | state.x49;
        state.x85 = state.x64 & ~state.x49;
        state.x128 = state.x129 & ~state.x128;

        state.x128 = state.x3 ^ state.x128;
        state.x128 = state.x161 & ~state.x128;
        state.x128 = state.x143 ^ state.x128;
        state.x24 = state.x128 ^ state.x24;
        // ((x24 | x86) ^ x86) & ~x44 reduces per bit to x24 & ~x86 & ~x44. With x24=1, x86=0 and
        // x44=0 the lane is 1; any lane with x86 or x44 set is 0.
        state.x128 = state.x24 | state.x86;

        state.x128 = state.x86 ^ state.x128;
        state.x128 = state.x128 & ~state.x44;
        state.x143 = ~state.x24;
        state.x3 = state.x86 & ~state.x24;
        state.x3 = state.x44 | state.x3;

        state.x66 = state.x86 ^ state.x24;
        state.x6 = state.x66 & state.x44;
        state.x185 = state.x24 | state.x86;
        // x150, x65 and x146 repeat the x128 pattern with other partner words: mask with x129, XOR
        // a partner, mask with x161, then XOR with a second fold before updating a kept word.
        state.x150 = state.x150 & state.x129;
        state.x150 = state.x168 ^ state.x150;

        state.x150 = state.x161 & ~state.x150;
        state.x65 = state.x129 & ~state.x65;
        state.x65 = state.x17 ^ state.x65;
        state.x150 = state.x65 ^ state.x150;
        state.x93 = state.x150 ^ state.x93;

        state.x150 = state.x93 & ~state.x122;
        state.x65 = state.x93 & ~state.x122;
        state.x146 = state.x146 & state.x129;
        state.x146 = state.x165 ^ state.x146;
        state.x146 = state.x161 & ~state.x146;

        state.x146 = state.x52 ^ state.x146;
        state.x42 = state.x146 ^ state.x42;
        state.x146 = state.x124 & ~state.x42;
        state.x52 = ~state.x42;
        state.x165 = state.x38 & ~state.x173;

        state.x165 = state.x164 ^ state.x165;
        state.x165 = state.x165 | state.x76;
        state.x165 = state.x123 ^ state.x165;
        // x131 and x187 chain into x121. From here until its second XOR near the end of apply,
        // x121 selects in folds such as word & ~x121 and word | x121.
        state.x131 = state.x165 ^ state.x131;
        state.x187 = state.x131 ^ state.x187;

        state.x121 = state.x187 ^ state.x121;
        // x179 and, a few steps on, x138 read x88 before x88 is folded with x121 further down, so
        // those reads must stay ahead of that update.
        state.x183 = state.x183 & ~state.x121;
        state.x183 = state.x179 ^ state.x183;
        state.x179 = state.x121 | state.x88;
        state.x179 = state.x125 ^ state.x179;

        // x0 and x125 are read here while they still hold their incoming values, since both are
        // reused as scratch once x132 exists.
        state.x179 = state.x97 & ~state.x179;
        state.x179 = state.x0 ^ state.x179;
        state.x179 = state.x179 | state.x83;
        // x96, x142, x138, x92 and x48 are built the same way: fold an incoming word with x121,
        // XOR a partner, and mask with x97. x48 ends up depending on all of them.
        state.x96 = state.x96 & ~state.x121;
        state.x96 = state.x138 ^ state.x96;

        state.x96 = state.x97 & ~state.x96;
        state.x142 = state.x121 & ~state.x142;
        state.x142 = state.x163 ^ state.x142;
        state.x138 = state.x88 & ~state.x121;
        state.x138 = state.x163 ^ state.x138;

        state.x92 = state.x121 | state.x92;
        state.x92 = state.x180 ^ state.x92;
        state.x92 = state.x97 & ~state.x92;
        state.x92 = state.x142 ^ state.x92;
        state.x48 = state.x121 | state.x48;

        state.x48 = state.x43 ^ state.x48;
        state.x48 = state.x48 & state.x97;
        state.x48 = state.x138 ^ state.x48;
        state.x48 = state.x48 | state.x83;
        state.x48 = state.x92 ^ state.x48;

        // x132 takes its only update here. The following steps combine it with x14 and the x49/x64
        // split words into results that x22 later selects between.
        state.x132 = state.x48 ^ state.x132;
        state.x48 = state.x132 & ~state.x49;
        state.x48 = state.x85 ^ state.x48;
        state.x48 = state.x14 & state.x48;
        // (x132 & ~x49) ^ x49 reduces per bit to x132 | x49. With x132=1 and x49=0 the lane is 1,
        // and with x49=1 the lane is 1 whatever x132 holds.
        state.x92 = state.x132 & ~state.x49;

        state.x92 = state.x49 ^ state.x92;
        state.x48 = state.x92 ^ state.x48;
        state.x138 = state.x132 & state.x60;
        state.x138 = state.x74 ^ state.x138;
        state.x90 = state.x138 ^ state.x90;

        state.x43 = state.x132 & ~state.x60;
        state.x142 = state.x43 & ~state.x14;
        state.x142 = state.x138 ^ state.x142;
        state.x43 = state.x14 | state.x43;
        state.x43 = state.x92 ^ state.x43;

        // ((x132 & ~x119) ^ x119) | x14 is x132 | x119 | x14 per bit.
        state.x92 = state.x132 & ~state.x119;
        state.x92 = state.x119 ^ state.x92;
        state.x92 = state.x92 | state.x14;
        state.x138 = state.x132 & state.x119;
        state.x138 = state.x8 ^ state.x138;

        state.x180 = state.x132 & state.x49;
        state.x180 = state.x74 ^ state.x180;
        state.x74 = state.x132 & ~state.x64;
        state.x74 = state.x64 ^ state.x74;
        state.x163 = state.x132 & ~state.x64;

        state.x163 = state.x163 & ~state.x14;
        state.x163 = state.x74 ^ state.x163;
        state.x74 = state.x132 & state.x60;
        state.x0 = state.x132 & state.x85;
        state.x0 = state.x64 ^ state.x0;

        state.x125 = state.x132 & ~state.x60;
        state.x125 = state.x85 ^ state.x125;
        state.x187 = state.x132 & state.x8;
        state.x131 = state.x132 & state.x64;
        state.x131 = state.x8 ^ state.x131;

        state.x131 = state.x131 & ~state.x14;
        state.x131 = state.x180 ^ state.x131;
        state.x180 = state.x49 ^ state.x132;
        state.x180 = state.x180 ^ state.x14;
        state.x126 = state.x126 ^ state.x132;

        state.x126 = state.x14 & ~state.x126;
        state.x126 = state.x74 ^ state.x126;
        // x119 is read and replaced in one step, so this must follow the steps above that still
        // need it as x64 | x49.
        state.x119 = state.x132 & ~state.x119;
        state.x119 = state.x14 | state.x119;
        state.x119 = state.x0 ^ state.x119;

        // x60 is reused only after all of its reads as x49 & x64 have run.
        state.x60 = state.x132 & state.x60;
        state.x60 = state.x64 ^ state.x60;
        state.x60 = state.x14 & state.x60;
        state.x60 = state.x74 ^ state.x60;
        state.x88 = state.x88 ^ state.x121;

        state.x96 = state.x88 ^ state.x96;
        state.x88 = state.x121 | state.x181;
        state.x88 = state.x18 ^ state.x88;
        state.x141 = state.x88 ^ state.x141;
        state.x141 = state.x141 & ~state.x83;

        // x164 takes its XOR update here and x88 then holds its complement. From here on, the x164
        // masks see the new value.
        state.x88 = state.x182 & ~state.x121;
        state.x88 = state.x184 ^ state.x88;
        state.x164 = state.x88 ^ state.x164;
        state.x88 = ~state.x164;
        // x34 is updated and split against x124: x18 = x34 & ~x124, x0 = x124 & ~x34, x8 = x34 &
        // x124, x95 = x34 | x124, x123 = x34 ^ x124 and x168 = ~x34.
        state.x18 = state.x87 & state.x121;

        state.x18 = state.x57 ^ state.x18;
        state.x34 = state.x18 ^ state.x34;
        state.x18 = state.x34 & ~state.x124;
        state.x0 = state.x124 & ~state.x34;
        state.x8 = state.x34 & state.x124;

        // x124 & ~(x34 & x124) reduces to x124 & ~x34, and (x34 | x124) & ~x124 reduces to x34 &
        // ~x124. A lane with x34=1 and x124=0 gives x165=0 and x177=1.
        state.x165 = state.x124 & ~state.x8;
        state.x123 = state.x34 ^ state.x124;
        state.x17 = state.x123 & state.x42;
        state.x168 = ~state.x34;
        state.x95 = state.x34 | state.x124;
        state.x177 = state.x95 & ~state.x124;
        // x108 takes x184 ^ (x121 & ~x182) as its update, which reads x184 before x184 is replaced
        // by x108 & ~x93.
        state.x157 = state.x121 | state.x157;
        state.x157 = state.x114 ^ state.x157;
        state.x157 = state.x157 & state.x97;
        state.x182 = state.x121 & ~state.x182;
        state.x182 = state.x184 ^ state.x182;
        state.x108 = state.x182 ^ state.x108;
        state.x182 = state.x108 & state.x122;

        state.x184 = state.x108 & ~state.x93;
        state.x166 = state.x121 | state.x166;
        state.x166 = state.x162 ^ state.x166;
        state.x144 = state.x166 ^ state.x144;
        state.x141 = state.x144 ^ state.x141;

        state.x20 = state.x141 ^ state.x20;
        state.x19 = state.x19 & state.x121;
        state.x19 = state.x181 ^ state.x19;
        state.x19 = state.x97 & ~state.x19;
        state.x19 = state.x183 ^ state.x19;

        state.x19 = state.x19 & ~state.x83;
        state.x19 = state.x96 ^ state.x19;
        state.x135 = state.x19 ^ state.x135;
        state.x19 = state.x135 & state.x24;
        state.x162 = state.x162 & ~state.x121;

        state.x162 = state.x70 ^ state.x162;
        // x179 collects the x157 and x162 folds and then XORs in x46, which still holds its value
        // from the opening steps. x157, x162 and x70 become x179 | x44, x179 & x44 and ~x179.
        state.x157 = state.x162 ^ state.x157;
        state.x179 = state.x157 ^ state.x179;
        state.x179 = state.x179 ^ state.x46;
        state.x157 = state.x179 | state.x44;

        state.x162 = state.x179 & state.x44;
        state.x70 = ~state.x179;
        state.x87 = state.x121 | state.x87;
        state.x87 = state.x57 ^ state.x87;
        state.x149 = state.x87 ^ state.x149;

        state.x87 = ~state.x149;
        // x173 here still holds the XOR stored earlier, not the current x46 ^ x164, because x164
        // has changed since that XOR was taken.
        state.x173 = state.x38 & state.x173;
        state.x173 = state.x99 ^ state.x173;
        state.x173 = state.x76 & state.x173;
        state.x46 = state.x38 & ~state.x46;

        state.x46 = state.x28 ^ state.x46;
        state.x173 = state.x46 ^ state.x173;
        state.x173 = state.x30 | state.x173;
        state.x33 = state.x46 ^ state.x33;
        state.x173 = state.x33 ^ state.x173;

        state.x173 = state.x54 & ~state.x173;
        state.x173 = state.x58 ^ state.x173;
        state.x9 = state.x173 ^ state.x9;
        // x9 takes its first update here. Together with x89, x112, x115, x134 and x63 it selects
        // through this strand until the x162 chain is XORed into it.
        state.x173 = state.x9 | state.x89;
        state.x58 = state.x115 | state.x173;

        state.x58 = state.x9 ^ state.x58;
        state.x33 = state.x173 & state.x112;
        state.x173 = state.x112 & ~state.x173;
        state.x173 = state.x58 ^ state.x173;
        // x28 = x89 & ~(x89 & ~x9) reduces to x89 & x9. A lane with x9=1 and x89=0 gives x58=0,
        // x38=1 and x28=0.
        state.x58 = state.x89 & ~state.x9;

        state.x28 = state.x89 & ~state.x58;
        state.x133 = state.x58 ^ state.x133;
        state.x133 = state.x133 & ~state.x112;
        state.x133 = state.x158 ^ state.x133;
        state.x118 = state.x58 ^ state.x118;

        // x38 is reused only here, after every read of its incoming value has run.
        state.x38 = state.x9 & ~state.x89;
        state.x76 = state.x112 & ~state.x38;
        state.x76 = state.x118 ^ state.x76;
        state.x35 = state.x76 ^ state.x35;
        state.x153 = state.x38 ^ state.x153;

        state.x153 = state.x112 & ~state.x153;
        state.x153 = state.x28 ^ state.x153;
        state.x153 = state.x134 & ~state.x153;
        state.x28 = state.x89 | state.x38;
        state.x76 = state.x9 ^ state.x89;

        // (x76 & ~x115) ^ x76 reduces per bit to x76 & x115, where x76 is x9 ^ x89.
        state.x118 = state.x76 & ~state.x115;
        state.x118 = state.x76 ^ state.x118;
        state.x118 = state.x118 & state.x112;
        state.x118 = state.x158 ^ state.x118;
        state.x118 = state.x134 & ~state.x118;

        state.x118 = state.x173 ^ state.x118;
        state.x118 = state.x63 | state.x118;
        state.x109 = state.x76 ^ state.x109;
        state.x173 = state.x109 & ~state.x112;
        state.x173 = state.x109 ^ state.x173;

        state.x158 = state.x109 & state.x112;
        state.x109 = state.x112 & ~state.x109;
        state.x109 = state.x58 ^ state.x109;
        // x58 reads x38 while it still holds x9 & ~x89. Only after that is x38 set to x76 ^ x115.
        state.x58 = state.x115 | state.x76;
        state.x58 = state.x38 ^ state.x58;

        state.x58 = state.x112 & ~state.x58;
        state.x38 = state.x76 ^ state.x115;
        state.x33 = state.x38 ^ state.x33;
        state.x153 = state.x33 ^ state.x153;
        state.x118 = state.x153 ^ state.x118;

        // x26 takes its only update here. It is split against x135 and the x34/x124 words below,
        // and is read once more after the x2 strand.
        state.x26 = state.x118 ^ state.x26;
        state.x118 = state.x135 & ~state.x26;
        state.x33 = state.x26 & state.x95;
        state.x38 = state.x26 & state.x18;
        state.x38 = state.x177 ^ state.x38;

        state.x99 = state.x26 & state.x34;
        state.x99 = state.x123 ^ state.x99;
        state.x99 = state.x99 & state.x42;
        state.x57 = state.x26 ^ state.x135;
        state.x96 = state.x26 & state.x124;

        state.x96 = state.x34 ^ state.x96;
        // x42 keeps its XOR-updated value as a mask until it is rebuilt as x38 ^ (x96 & ~x42). The
        // later read by x17 sees the rebuilt value.
        state.x183 = state.x96 & ~state.x42;
        state.x181 = state.x26 & ~state.x34;
        state.x181 = state.x18 ^ state.x181;
        state.x181 = state.x181 & ~state.x42;

        state.x177 = state.x26 & ~state.x177;
        state.x177 = state.x0 ^ state.x177;
        state.x177 = state.x177 & ~state.x42;
        state.x18 = state.x26 & ~state.x8;
        state.x18 = state.x95 ^ state.x18;

        state.x141 = state.x26 & state.x124;
        state.x183 = state.x141 ^ state.x183;
        state.x141 = state.x26 & ~state.x165;
        state.x141 = state.x123 ^ state.x141;
        state.x144 = state.x42 | state.x141;

        state.x166 = state.x26 & ~state.x34;
        state.x166 = state.x124 ^ state.x166;
        // x114 and x166 start equal, as x42 | ((x26 & ~x34) ^ x124). They diverge once x114 is
        // folded with x33 and x166 with x96.
        state.x114 = state.x42 | state.x166;
        state.x166 = state.x42 | state.x166;
        state.x0 = state.x26 & state.x0;

        state.x0 = state.x42 | state.x0;
        // These x26/x135 combinations feed the x2 strand. x71 reduces to x135 & ~x26, and x101
        // reduces to x26 & ~x135.
        state.x175 = state.x26 & state.x135;
        state.x71 = state.x135 & ~state.x175;
        state.x104 = state.x105 & state.x175;
        state.x127 = state.x26 | state.x135;

        state.x101 = state.x127 & ~state.x135;
        state.x139 = state.x26 & ~state.x135;
        state.x147 = state.x105 & state.x139;
        state.x154 = state.x105 & state.x139;
        state.x156 = state.x26 & ~state.x165;

        state.x156 = state.x95 ^ state.x156;
        state.x0 = state.x156 ^ state.x0;
        state.x144 = state.x156 ^ state.x144;
        // (x26 & ~x95) ^ x95 reduces per bit to x26 | x95, before the OR with x42 and the XOR with
        // x33.
        state.x156 = state.x26 & ~state.x95;
        state.x156 = state.x95 ^ state.x156;

        state.x156 = state.x42 | state.x156;
        state.x156 = state.x33 ^ state.x156;
        // x33 is reused three times in quick succession, and each value is read before the next
        // reassignment, so these small groups must keep their order.
        state.x33 = state.x26 & ~state.x165;
        state.x72 = state.x42 | state.x33;
        state.x72 = state.x141 ^ state.x72;

        state.x114 = state.x33 ^ state.x114;
        state.x33 = state.x26 & ~state.x123;
        state.x141 = state.x33 & ~state.x42;
        state.x141 = state.x18 ^ state.x141;
        state.x17 = state.x33 ^ state.x17;

        state.x33 = state.x26 & ~state.x124;
        state.x33 = state.x124 ^ state.x33;
        state.x33 = state.x33 & ~state.x42;
        state.x33 = state.x96 ^ state.x33;
        state.x96 = state.x26 & ~state.x34;

        state.x96 = state.x123 ^ state.x96;
        state.x166 = state.x96 ^ state.x166;
        state.x42 = state.x96 & ~state.x42;
        state.x42 = state.x38 ^ state.x42;
        state.x177 = state.x96 ^ state.x177;

        // x95 is replaced only after the x26 steps have read it as x34 | x124.
        state.x95 = state.x26 & state.x95;
        state.x95 = state.x8 ^ state.x95;
        state.x146 = state.x95 ^ state.x146;
        state.x95 = state.x9 & ~state.x115;
        state.x8 = state.x95 & state.x112;

        state.x8 = state.x134 & state.x8;
        state.x8 = state.x173 ^ state.x8;
        state.x8 = state.x63 | state.x8;
        state.x173 = state.x9 & state.x89;
        state.x36 = state.x173 ^ state.x36;

        state.x36 = state.x36 & state.x112;
        state.x173 = state.x9 & ~state.x115;
        state.x173 = state.x76 ^ state.x173;
        state.x58 = state.x173 ^ state.x58;
        state.x58 = state.x134 & ~state.x58;

        state.x58 = state.x109 ^ state.x58;
        state.x58 = state.x63 & state.x58;
        state.x58 = state.x153 ^ state.x58;
        // x30 takes its only update here, after all earlier reads of its incoming value as a mask.
        // The new value is split against x44 just below.
        state.x30 = state.x58 ^ state.x30;
        state.x58 = state.x44 ^ state.x30;

        state.x153 = state.x44 & state.x30;
        state.x109 = state.x44 & ~state.x30;
        state.x173 = state.x30 | state.x109;
        state.x173 = state.x173 & ~state.x179;
        // x30 & ~(x30 & ~x44) reduces per bit to x30 & x44, so a lane with x30=1 and x44=1 gives
        // 1.
        state.x76 = state.x30 & ~state.x44;

        state.x96 = state.x30 & ~state.x76;
        state.x38 = state.x96 & ~state.x179;
        state.x123 = state.x179 | state.x96;
        state.x18 = state.x44 | state.x30;
        state.x111 = ~state.x30;

        // x69 and x28 lead into the x40 update, and x8 then holds ~x40. This replaces the x8 value
        // that was just folded into x40.
        state.x69 = state.x115 | state.x9;
        state.x69 = state.x28 ^ state.x69;
        state.x28 = state.x112 | state.x69;
        state.x28 = state.x95 ^ state.x28;
        state.x28 = state.x134 & state.x28;

        state.x28 = state.x133 ^ state.x28;
        state.x8 = state.x28 ^ state.x8;
        state.x40 = state.x8 ^ state.x40;
        state.x8 = ~state.x40;
        state.x36 = state.x69 ^ state.x36;

        state.x36 = state.x134 & state.x36;
        state.x158 = state.x69 ^ state.x158;
        state.x36 = state.x158 ^ state.x36;
        state.x36 = state.x36 & ~state.x63;
        state.x36 = state.x35 ^ state.x36;

        state.x12 = state.x36 ^ state.x12;
        // x12 and x20 split into x36 = x20 & ~x12, x69 = x12 & ~x20, x158 = x12 ^ x20 and x95 =
        // x20 & x12. (x12 & ~x20) | x20 reduces to x12 | x20.
        state.x36 = state.x20 & ~state.x12;
        state.x35 = state.x36 & ~state.x122;
        state.x158 = state.x12 ^ state.x20;
        state.x69 = state.x12 & ~state.x20;

        state.x28 = state.x69 | state.x20;
        state.x133 = ~state.x12;
        state.x95 = state.x20 & state.x12;
        // x91 still holds (x91 | x76) from the opening steps, and here it is combined with the
        // rebuilt x46.
        state.x91 = state.x46 ^ state.x91;
        state.x94 = state.x91 ^ state.x94;

        state.x94 = state.x54 & state.x94;
        state.x94 = state.x73 ^ state.x94;
        // x61 takes its update here and selects through the next long stretch, mixed with x15, x31
        // and x23. It is not rewritten until the x140 steps near the end.
        state.x61 = state.x94 ^ state.x61;
        state.x94 = state.x61 & ~state.x100;
        state.x94 = state.x136 ^ state.x94;

        state.x73 = state.x61 & ~state.x39;
        state.x73 = state.x1 ^ state.x73;
        state.x73 = state.x73 & ~state.x15;
        state.x73 = state.x81 ^ state.x73;
        state.x91 = state.x61 & ~state.x39;

        state.x91 = state.x39 ^ state.x91;
        state.x91 = state.x31 | state.x91;
        state.x46 = state.x61 & state.x136;
        state.x46 = state.x39 ^ state.x46;
        state.x98 = state.x61 & state.x171;

        state.x98 = state.x155 ^ state.x98;
        state.x113 = state.x98 ^ state.x113;
        state.x98 = state.x61 & ~state.x136;
        state.x98 = state.x1 ^ state.x98;
        state.x68 = state.x61 & state.x171;

        state.x91 = state.x68 ^ state.x91;
        state.x91 = state.x23 & state.x91;
        state.x68 = state.x61 & ~state.x186;
        state.x68 = state.x15 | state.x68;
        state.x68 = state.x46 ^ state.x68;

        state.x46 = state.x61 & ~state.x100;
        state.x46 = state.x155 ^ state.x46;
        state.x13 = state.x61 & state.x171;
        state.x13 = state.x100 ^ state.x13;
        state.x13 = state.x31 | state.x13;

        // x159 is updated and then split against x86 and x24, with x44 as a third mask. x32 and
        // x164 later choose between the results.
        state.x151 = state.x61 & ~state.x151;
        state.x151 = state.x130 ^ state.x151;
        state.x159 = state.x151 ^ state.x159;
        // For a lane with x159=1, x86=1 and x24=0, x151 becomes 1, stays 1 after the ~x24 mask,
        // and ends as 1 ^ 1 = 0.
        state.x151 = state.x159 & state.x86;
        state.x151 = state.x151 & ~state.x24;

        state.x151 = state.x86 ^ state.x151;
        state.x6 = state.x151 ^ state.x6;
        state.x130 = state.x86 & ~state.x159;
        state.x130 = state.x130 & ~state.x24;
        state.x130 = state.x86 ^ state.x130;

        // (x137 & ~x24) ^ x137 reduces per bit to x137 & x24. This value reaches x128 before x116
        // is reused.
        state.x137 = state.x159 & ~state.x86;
        state.x116 = state.x137 & ~state.x24;
        state.x116 = state.x137 ^ state.x116;
        state.x128 = state.x116 ^ state.x128;
        state.x116 = state.x24 | state.x137;

        state.x116 = state.x86 ^ state.x116;
        state.x137 = state.x24 | state.x137;
        state.x79 = state.x159 | state.x86;
        state.x79 = state.x79 ^ state.x24;
        state.x79 = state.x79 & state.x44;

        state.x106 = state.x159 & ~state.x24;
        state.x106 = state.x86 ^ state.x106;
        state.x152 = state.x44 | state.x106;
        state.x152 = state.x151 ^ state.x152;
        state.x151 = state.x106 & ~state.x44;

        state.x151 = state.x86 ^ state.x151;
        state.x79 = state.x106 ^ state.x79;
        state.x106 = ~state.x159;
        state.x80 = state.x159 ^ state.x86;
        state.x185 = state.x80 ^ state.x185;

        state.x59 = state.x44 | state.x185;
        state.x59 = state.x137 ^ state.x59;
        state.x185 = state.x185 & ~state.x44;
        state.x137 = state.x24 | state.x80;
        state.x137 = state.x159 ^ state.x137;

        state.x16 = state.x44 | state.x137;
        state.x16 = state.x86 ^ state.x16;
        state.x137 = state.x44 | state.x137;
        state.x137 = state.x116 ^ state.x137;
        // x86 = y ^ (y & ~x44) reduces per bit to y & x44, where y = (x24 | x80) ^ x86. The old
        // x86 is read into y before it is replaced.
        state.x116 = state.x24 | state.x80;

        state.x116 = state.x86 ^ state.x116;
        state.x86 = state.x116 & ~state.x44;
        state.x86 = state.x116 ^ state.x86;
        state.x116 = state.x80 ^ state.x24;
        state.x3 = state.x116 ^ state.x3;

        state.x116 = state.x80 & ~state.x24;
        state.x116 = state.x159 ^ state.x116;
        state.x185 = state.x116 ^ state.x185;
        state.x80 = state.x80 & state.x44;
        state.x80 = state.x66 ^ state.x80;

        state.x159 = state.x159 & ~state.x44;
        state.x159 = state.x130 ^ state.x159;
        // x2 takes its update here and selects through the following strand together with x135,
        // x24, x105, x10, x149, x40 and x34, until x2 is folded with x139 further down.
        state.x148 = state.x61 & ~state.x148;
        state.x148 = state.x172 ^ state.x148;
        state.x2 = state.x148 ^ state.x2;

        state.x148 = state.x105 & state.x2;
        state.x148 = state.x57 ^ state.x148;
        state.x172 = state.x135 & state.x2;

        state.x101 = state.x2 | state.x101;
        state.x101 = state.x118 ^ state.x101;
        // ((x135 & x130) ^ x130) & x149 reduces per bit to x130 & ~x135 & x149, with x130 = x2 &
        // ~x24.
        state.x130 = state.x2 & ~state.x24;

        state.x66 = state.x130 ^ state.x135;
        state.x116 = state.x135 & state.x130;
        state.x116 = state.x130 ^ state.x116;
        state.x116 = state.x116 & state.x149;
        state.x130 = state.x127 & ~state.x2;

        state.x130 = state.x139 ^ state.x130;
        state.x75 = state.x2 | state.x71;
        state.x75 = state.x10 & ~state.x75;
        state.x175 = state.x175 ^ state.x2;
        state.x104 = state.x175 ^ state.x104;

        state.x104 = state.x10 & ~state.x104;
        state.x104 = state.x148 ^ state.x104;
        // (x2 | x127) ^ x127 reduces to x2 & ~x127. It replaces the x105-masked x148 only after
        // x104 has read that value.
        state.x148 = state.x2 | state.x127;
        state.x148 = state.x127 ^ state.x148;
        state.x147 = state.x148 ^ state.x147;

        state.x147 = state.x10 & state.x147;
        // x169, x120, x103 and x25 read x175 as x2 | x24 first. x175 is narrowed afterwards to (x2
        // | x24) & ~x24, which is x2 & ~x24.
        state.x175 = state.x2 | state.x24;
        state.x169 = state.x135 & ~state.x175;
        state.x169 = state.x175 ^ state.x169;
        state.x169 = state.x149 | state.x169;

        state.x116 = state.x175 ^ state.x116;
        state.x120 = state.x135 & state.x175;
        state.x103 = state.x149 | state.x175;
        state.x25 = state.x135 & state.x175;
        state.x25 = state.x24 ^ state.x25;

        state.x169 = state.x25 ^ state.x169;
        state.x169 = state.x169 & ~state.x40;
        state.x175 = state.x175 & ~state.x24;
        state.x25 = state.x118 & ~state.x2;
        state.x25 = state.x57 ^ state.x25;

        state.x145 = state.x105 & ~state.x25;
        state.x77 = state.x105 & state.x25;
        state.x107 = ~state.x2;
        state.x188 = state.x2 | state.x127;
        state.x188 = state.x71 ^ state.x188;

        state.x188 = state.x105 & state.x188;
        state.x188 = state.x101 ^ state.x188;
        state.x101 = state.x2 | state.x135;
        state.x101 = state.x127 ^ state.x101;
        state.x170 = state.x105 & ~state.x101;

        state.x62 = state.x24 & ~state.x2;
        state.x189 = state.x135 & state.x62;
        state.x189 = state.x189 & ~state.x149;
        state.x190 = state.x149 | state.x62;
        state.x190 = state.x66 ^ state.x190;

        state.x66 = state.x135 & state.x62;
        state.x62 = state.x62 & state.x149;
        state.x191 = state.x139 & ~state.x2;
        state.x191 = state.x10 & ~state.x191;
        // x62 ends as x116 ^ (x40 | (x194 ^ (x24 & ~x2 & x149))). x192 = x2 ^ x24 is read again in
        // several later folds.
        state.x192 = state.x2 ^ state.x24;

        state.x193 = state.x192 & ~state.x149;
        state.x194 = state.x135 & ~state.x192;
        state.x194 = state.x24 ^ state.x194;
        state.x62 = state.x194 ^ state.x62;
        state.x62 = state.x40 | state.x62;

        state.x62 = state.x116 ^ state.x62;
        state.x66 = state.x192 ^ state.x66;
        state.x193 = state.x66 ^ state.x193;
        state.x193 = state.x193 & ~state.x40;
        state.x66 = state.x127 & ~state.x2;

        state.x66 = state.x57 ^ state.x66;
        state.x66 = state.x105 & state.x66;
        state.x66 = state.x25 ^ state.x66;
        state.x75 = state.x66 ^ state.x75;
        state.x75 = state.x34 | state.x75;

        // x57 & ~x2 must run after the x66 step that used the full x57.
        state.x57 = state.x57 & ~state.x2;
        state.x77 = state.x57 ^ state.x77;
        state.x71 = state.x2 | state.x71;
        state.x71 = state.x135 ^ state.x71;
        state.x66 = state.x71 | state.x105;

        state.x66 = state.x25 ^ state.x66;
        state.x191 = state.x66 ^ state.x191;
        state.x75 = state.x191 ^ state.x75;
        state.x45 = state.x75 ^ state.x45;

        state.x145 = state.x71 ^ state.x145;
        state.x127 = state.x127 & ~state.x2;
        state.x127 = state.x135 ^ state.x127;
        state.x170 = state.x127 ^ state.x170;
        state.x127 = state.x127 & ~state.x105;

        state.x127 = state.x101 ^ state.x127;
        state.x147 = state.x127 ^ state.x147;
        state.x147 = state.x34 | state.x147;
        // x101 reads x19 while x19 still holds x135 & x24, and only then is x19 reused as x135 &
        // x127.
        state.x127 = state.x2 & state.x24;
        state.x101 = state.x149 | state.x127;

        state.x101 = state.x19 ^ state.x101;
        state.x101 = state.x40 | state.x101;
        state.x120 = state.x127 ^ state.x120;
        state.x19 = state.x135 & state.x127;
        state.x71 = state.x40 | state.x19;

        state.x101 = state.x19 ^ state.x101;
        state.x19 = state.x135 & ~state.x127;
        state.x19 = state.x2 ^ state.x19;
        state.x19 = state.x19 & ~state.x149;
        state.x19 = state.x120 ^ state.x19;

        state.x120 = state.x135 & ~state.x127;
        state.x120 = state.x149 | state.x120;
        state.x120 = state.x192 ^ state.x120;
        state.x71 = state.x120 ^ state.x71;
        state.x172 = state.x127 ^ state.x172;

        state.x120 = state.x135 & ~state.x127;
        state.x120 = state.x24 ^ state.x120;
        state.x189 = state.x120 ^ state.x189;
        state.x189 = state.x189 & ~state.x40;
        state.x189 = state.x190 ^ state.x189;

        // x24 & ~(x2 & x24) is x24 & ~x2, so x127 becomes x135 & (x2 | ~x24) before the XOR with
        // x175 and the x149 mask.
        state.x127 = state.x24 & ~state.x127;
        state.x127 = state.x135 & ~state.x127;
        state.x127 = state.x175 ^ state.x127;
        state.x127 = state.x149 & ~state.x127;
        state.x175 = state.x135 & state.x2;

        state.x175 = state.x2 ^ state.x175;
        state.x175 = state.x175 & ~state.x149;
        state.x175 = state.x172 ^ state.x175;
        // (x135 & ~x2) ^ x135 reduces per bit to x135 & x2. With x135=1 and x2=1 the lane is 0 ^ 1
        // = 1.
        state.x172 = state.x135 & ~state.x2;
        state.x172 = state.x135 ^ state.x172;

        // x24 can be reused here because its last read as a selector has already run.
        state.x24 = state.x172 & ~state.x105;
        state.x24 = state.x148 ^ state.x24;
        state.x24 = state.x10 & ~state.x24;
        state.x24 = state.x188 ^ state.x24;
        state.x147 = state.x24 ^ state.x147;

        // This reads x39 before x39 is rebuilt further on, so the step must stay ahead of that
        // rebuild.
        state.x147 = state.x147 ^ state.x39;
        state.x172 = state.x105 & state.x172;
        state.x172 = state.x130 ^ state.x172;
        state.x172 = state.x10 & state.x172;
        state.x172 = state.x170 ^ state.x172;

        // x56 ends up storing the complement. With x172=1 and x56=0 the stored lane is ~(1 ^ 0) =
        // 0.
        state.x172 = state.x172 & ~state.x34;
        state.x172 = state.x104 ^ state.x172;
        state.x56 = state.x172 ^ state.x56;
        state.x56 = ~state.x56;
        state.x118 = state.x118 & ~state.x2;

        state.x118 = state.x26 ^ state.x118;
        state.x154 = state.x118 ^ state.x154;
        state.x154 = state.x10 & ~state.x154;
        state.x154 = state.x145 ^ state.x154;
        state.x145 = state.x135 & state.x2;

        state.x145 = state.x192 ^ state.x145;
        state.x127 = state.x145 ^ state.x127;
        state.x169 = state.x127 ^ state.x169;
        state.x103 = state.x145 ^ state.x103;
        state.x103 = state.x103 & ~state.x40;

        state.x103 = state.x175 ^ state.x103;
        // x149 is replaced only after every read of its old value in this strand has run.
        state.x149 = state.x145 & ~state.x149;
        state.x149 = state.x194 ^ state.x149;
        state.x149 = state.x40 | state.x149;
        state.x149 = state.x19 ^ state.x149;

        state.x2 = state.x139 ^ state.x2;
        state.x2 = state.x105 & ~state.x2;
        state.x2 = state.x57 ^ state.x2;
        state.x2 = state.x10 & state.x2;
        state.x2 = state.x77 ^ state.x2;

        state.x2 = state.x34 | state.x2;
        state.x2 = state.x154 ^ state.x2;
        state.x134 = state.x2 ^ state.x134;
        state.x136 = state.x61 & ~state.x136;
        state.x81 = state.x61 & ~state.x81;

        state.x81 = state.x7 ^ state.x81;
        state.x81 = state.x31 | state.x81;
        state.x81 = state.x98 ^ state.x81;
        state.x81 = state.x23 & ~state.x81;
        state.x98 = state.x61 & ~state.x7;

        state.x2 = state.x98 & ~state.x15;
        state.x2 = state.x61 ^ state.x2;
        state.x13 = state.x2 ^ state.x13;
        state.x13 = state.x23 & ~state.x13;
        state.x98 = state.x15 | state.x98;

        // x1 reads x39 one step before x39 is reused as x61 & ~x155.
        state.x1 = state.x61 & state.x1;
        state.x1 = state.x39 ^ state.x1;
        state.x1 = state.x1 & state.x15;
        state.x39 = state.x61 & ~state.x155;
        state.x39 = state.x7 ^ state.x39;

        state.x39 = state.x15 | state.x39;
        state.x39 = state.x94 ^ state.x39;
        state.x39 = state.x31 | state.x39;
        state.x39 = state.x68 ^ state.x39;
        state.x81 = state.x39 ^ state.x81;

        state.x50 = state.x81 ^ state.x50;
        state.x81 = ~state.x50;
        state.x155 = state.x155 ^ state.x61;
        state.x98 = state.x155 ^ state.x98;
        // x22 takes its only update here and then selects between the x132 results through x22 &
        // word or x22 & ~word.
        state.x110 = state.x61 & ~state.x110;

        state.x110 = state.x78 ^ state.x110;
        state.x22 = state.x110 ^ state.x22;
        state.x187 = state.x22 & ~state.x187;
        state.x187 = state.x142 ^ state.x187;
        state.x90 = state.x22 & ~state.x90;

        state.x90 = state.x92 ^ state.x90;
        state.x90 = state.x30 & state.x90;
        state.x48 = state.x22 & state.x48;
        state.x48 = state.x126 ^ state.x48;
        state.x90 = state.x48 ^ state.x90;

        state.x55 = state.x90 ^ state.x55;
        state.x55 = ~state.x55;
        state.x125 = state.x22 & state.x125;
        state.x125 = state.x119 ^ state.x125;
        state.x85 = state.x22 & state.x85;

        state.x85 = state.x43 ^ state.x85;
        state.x85 = state.x30 & ~state.x85;
        state.x85 = state.x187 ^ state.x85;
        state.x29 = state.x85 ^ state.x29;
        state.x163 = state.x22 & ~state.x163;

        state.x163 = state.x180 ^ state.x163;
        state.x74 = state.x22 & ~state.x74;
        state.x74 = state.x60 ^ state.x74;
        state.x74 = state.x74 & state.x30;
        state.x74 = state.x163 ^ state.x74;

        state.x112 = state.x74 ^ state.x112;
        state.x138 = state.x22 & state.x138;
        state.x138 = state.x131 ^ state.x138;
        state.x138 = state.x30 & ~state.x138;
        state.x138 = state.x125 ^ state.x138;

        state.x51 = state.x138 ^ state.x51;
        state.x51 = ~state.x51;
        // x4 takes its only update and selects between the x26 results, most of which are then
        // masked by x50.
        state.x102 = state.x61 & state.x102;
        state.x102 = state.x27 ^ state.x102;
        state.x4 = state.x102 ^ state.x4;

        state.x156 = state.x4 & ~state.x156;
        state.x156 = state.x72 ^ state.x156;
        state.x17 = state.x4 & state.x17;
        state.x17 = state.x42 ^ state.x17;
        state.x17 = state.x50 | state.x17;

        state.x114 = state.x4 & ~state.x114;
        state.x114 = state.x146 ^ state.x114;
        state.x114 = state.x114 & ~state.x50;
        state.x144 = state.x4 & ~state.x144;
        state.x144 = state.x177 ^ state.x144;

        state.x17 = state.x144 ^ state.x17;
        // x161 served as a mask in the x129 folds, all of which have run, so it can now take its
        // XOR update and be complemented.
        state.x7 = state.x17 ^ state.x7;
        state.x7 = ~state.x7;
        state.x99 = state.x4 & ~state.x99;
        state.x99 = state.x33 ^ state.x99;

        state.x141 = state.x4 & state.x141;
        state.x141 = state.x165 ^ state.x141;
        state.x141 = state.x50 | state.x141;
        state.x141 = state.x156 ^ state.x141;
        state.x161 = state.x141 ^ state.x161;

        state.x161 = ~state.x161;
        state.x181 = state.x4 & ~state.x181;
        state.x181 = state.x0 ^ state.x181;
        state.x114 = state.x181 ^ state.x114;
        state.x47 = state.x114 ^ state.x47;

        state.x183 = state.x4 & state.x183;
        state.x183 = state.x166 ^ state.x183;
        state.x183 = state.x50 | state.x183;
        state.x183 = state.x99 ^ state.x183;
        state.x21 = state.x183 ^ state.x21;

        // (x61 & ~x100) ^ x100 reduces per bit to x61 | x100.
        state.x183 = state.x61 & ~state.x100;
        state.x183 = state.x100 ^ state.x183;
        state.x176 = state.x183 ^ state.x176;
        state.x176 = state.x176 & ~state.x31;
        state.x176 = state.x73 ^ state.x176;

        state.x176 = state.x23 & ~state.x176;
        state.x1 = state.x183 ^ state.x1;
        state.x1 = state.x31 | state.x1;
        state.x1 = state.x113 ^ state.x1;
        state.x176 = state.x1 ^ state.x176;

        // x54 takes its only update here. Earlier masks read its incoming value, and from now on
        // it is split against x30, x44, x76, x109 and x153.
        state.x54 = state.x176 ^ state.x54;
        state.x176 = state.x44 ^ state.x54;
        state.x1 = state.x54 | state.x18;
        state.x1 = state.x58 ^ state.x1;
        state.x1 = state.x179 | state.x1;

        state.x113 = state.x54 | state.x30;
        state.x113 = state.x58 ^ state.x113;
        state.x38 = state.x113 ^ state.x38;
        // x76 still holds x30 & ~x44 here, so x113 is x30 & ~x44 & ~x54 per bit.
        state.x113 = state.x76 & ~state.x54;
        state.x173 = state.x113 ^ state.x173;

        state.x173 = state.x164 | state.x173;
        state.x73 = state.x54 | state.x76;
        state.x73 = state.x30 ^ state.x73;
        state.x100 = state.x58 & ~state.x54;
        state.x18 = state.x54 | state.x18;

        state.x18 = state.x44 ^ state.x18;
        state.x99 = state.x179 | state.x18;
        state.x157 = state.x18 ^ state.x157;
        state.x157 = state.x164 | state.x157;
        state.x50 = state.x153 & ~state.x54;

        state.x50 = state.x50 & ~state.x179;
        state.x50 = state.x164 | state.x50;
        state.x166 = state.x54 | state.x30;
        state.x166 = state.x96 ^ state.x166;
        state.x96 = state.x76 & ~state.x54;

        state.x96 = state.x76 ^ state.x96;
        state.x96 = state.x179 | state.x96;
        state.x114 = state.x30 & ~state.x54;
        state.x96 = state.x114 ^ state.x96;
        // (x54 | x30) ^ x30 reduces to x54 & ~x30. A lane with x54=1 and x30=0 is 1, and it is
        // then cleared where x179 is set.
        state.x114 = state.x54 | state.x30;

        state.x114 = state.x30 ^ state.x114;
        state.x114 = state.x114 & ~state.x179;
        state.x114 = state.x100 ^ state.x114;
        state.x100 = state.x109 & ~state.x54;
        state.x100 = state.x109 ^ state.x100;

        state.x181 = state.x179 | state.x100;
        state.x181 = state.x176 ^ state.x181;
        state.x176 = state.x44 & ~state.x54;
        state.x176 = state.x30 ^ state.x176;
        state.x1 = state.x176 ^ state.x1;

        state.x50 = state.x1 ^ state.x50;
        state.x176 = state.x179 & state.x176;
        state.x176 = state.x113 ^ state.x176;
        state.x157 = state.x176 ^ state.x157;
        state.x157 = state.x157 & ~state.x49;

        // x44 is reused only after its last read as a mask. Afterwards it is rebuilt twice and
        // finally holds ~x54.
        state.x44 = state.x54 | state.x44;
        state.x44 = state.x76 ^ state.x44;
        state.x99 = state.x44 ^ state.x99;
        state.x44 = state.x54 | state.x76;
        state.x44 = state.x44 & ~state.x179;

        state.x44 = state.x18 ^ state.x44;
        state.x44 = state.x164 | state.x44;
        state.x44 = state.x114 ^ state.x44;
        state.x157 = state.x44 ^ state.x157;
        state.x157 = state.x157 ^ state.x61;

        state.x157 = ~state.x157;
        state.x44 = ~state.x54;
        state.x114 = state.x76 & ~state.x54;
        state.x114 = state.x153 ^ state.x114;
        state.x153 = state.x179 | state.x114;

        state.x153 = state.x100 ^ state.x153;
        state.x153 = state.x153 & ~state.x164;
        state.x153 = state.x38 ^ state.x153;
        state.x114 = state.x114 & ~state.x179;
        state.x114 = state.x166 ^ state.x114;

        state.x114 = state.x114 & ~state.x164;
        state.x114 = state.x181 ^ state.x114;
        // x162 and x179 both read x181 here. The x162 chain, which updates x9, must read it before
        // x179 is replaced.
        state.x181 = state.x109 & ~state.x54;
        state.x181 = state.x58 ^ state.x181;
        state.x162 = state.x181 ^ state.x162;

        state.x162 = state.x164 | state.x162;
        state.x162 = state.x96 ^ state.x162;
        state.x162 = state.x49 | state.x162;
        state.x162 = state.x153 ^ state.x162;
        state.x9 = state.x162 ^ state.x9;

        // x179 is read and replaced in one step, so every earlier use of x179 as a selector must
        // come before it.
        state.x179 = state.x181 & ~state.x179;
        state.x179 = state.x73 ^ state.x179;
        state.x173 = state.x179 ^ state.x173;
        state.x173 = state.x173 & ~state.x49;
        state.x173 = state.x114 ^ state.x173;

        // x121 takes its second XOR update here, after all of its uses as a selector.
        state.x121 = state.x173 ^ state.x121;
        // This is the last read of x76 as x30 & ~x44. The chain that follows builds the word XORed
        // into x129, which is then stored complemented.
        state.x76 = state.x54 | state.x76;
        state.x76 = state.x109 ^ state.x76;
        state.x123 = state.x76 ^ state.x123;
        state.x123 = state.x123 & ~state.x164;

        state.x123 = state.x99 ^ state.x123;
        state.x123 = state.x49 | state.x123;
        state.x123 = state.x50 ^ state.x123;
        state.x129 = state.x123 ^ state.x129;
        state.x129 = ~state.x129;

        state.x183 = state.x15 | state.x183;
        state.x183 = state.x183 & ~state.x31;
        state.x183 = state.x98 ^ state.x183;
        state.x13 = state.x183 ^ state.x13;
        // x32 takes its only update and selects between the x159 results, each masked by x32 or
        // ~x32. The results are then XORed into x37, x89, x83, x41, x67 and x84.
        state.x32 = state.x13 ^ state.x32;

        state.x193 = state.x32 | state.x193;
        state.x193 = state.x149 ^ state.x193;
        state.x37 = state.x193 ^ state.x37;
        state.x137 = state.x32 & ~state.x137;
        state.x137 = state.x6 ^ state.x137;
        state.x137 = state.x164 & ~state.x137;

        state.x152 = state.x32 & state.x152;
        state.x152 = state.x79 ^ state.x152;
        state.x152 = state.x152 & ~state.x164;
        state.x159 = state.x32 & state.x159;
        // x159 | x164 sets every lane where x164 is set. With x164=1 the lane is 1 whatever x32
        // and x159 hold.
        state.x159 = state.x164 | state.x159;

        state.x103 = state.x103 | state.x32;
        state.x103 = state.x169 ^ state.x103;
        state.x89 = state.x103 ^ state.x89;
        state.x86 = state.x32 & ~state.x86;
        state.x86 = state.x3 ^ state.x86;

        state.x152 = state.x86 ^ state.x152;
        state.x83 = state.x152 ^ state.x83;
        state.x83 = ~state.x83;
        state.x137 = state.x86 ^ state.x137;
        state.x137 = state.x137 ^ state.x31;

        state.x137 = ~state.x137;
        state.x59 = state.x32 & state.x59;
        state.x59 = state.x185 ^ state.x59;
        state.x159 = state.x59 ^ state.x159;
        state.x41 = state.x159 ^ state.x41;

        state.x62 = state.x62 & ~state.x32;
        state.x62 = state.x189 ^ state.x62;
        state.x67 = state.x62 ^ state.x67;
        state.x16 = state.x32 & ~state.x16;
        state.x16 = state.x128 ^ state.x16;

        // x164 is read and replaced as x16 & ~x164, so all x164 masks in this block must come
        // before it. The new value then updates x84.
        state.x164 = state.x16 & ~state.x164;
        state.x151 = state.x32 & ~state.x151;
        state.x151 = state.x80 ^ state.x151;
        state.x164 = state.x151 ^ state.x164;
        state.x84 = state.x164 ^ state.x84;

        state.x101 = state.x101 & ~state.x32;
        state.x101 = state.x71 ^ state.x101;
        state.x101 = state.x101 ^ state.x15;
        state.x101 = ~state.x101;
        state.x171 = state.x61 & state.x171;

        state.x171 = state.x186 ^ state.x171;
        state.x186 = state.x171 & ~state.x15;
        state.x186 = state.x136 ^ state.x186;
        state.x31 = state.x186 & ~state.x31;
        state.x171 = state.x15 | state.x171;

        state.x171 = state.x46 ^ state.x171;
        // x91 adds x31 to its x23-masked value and updates x140, which selects through the
        // remaining steps.
        state.x31 = state.x171 ^ state.x31;
        state.x91 = state.x31 ^ state.x91;
        state.x140 = state.x91 ^ state.x140;
        state.x91 = state.x108 & ~state.x140;

        state.x95 = state.x95 & ~state.x140;
        state.x95 = state.x20 ^ state.x95;
        state.x95 = state.x95 & state.x122;
        // For a lane with x93=1, x140=1, x122=0, x108=1 and x132=1, x171 = x132 & ~(x108 & x31 &
        // ~x122) gives 1 & ~1 = 0.
        state.x31 = state.x93 & state.x140;
        state.x171 = state.x31 & ~state.x122;

        state.x171 = state.x108 & state.x171;
        state.x171 = state.x132 & ~state.x171;
        state.x46 = state.x28 & ~state.x140;
        state.x46 = state.x20 ^ state.x46;
        // x15 is reused only after its last reads as a mask. x186 is taken from (x122 | x140)
        // before x15 is widened with x108.
        state.x15 = state.x122 | state.x140;

        state.x186 = state.x15 & ~state.x108;
        state.x15 = state.x15 | state.x108;
        state.x136 = state.x20 & ~state.x140;
        state.x136 = state.x69 ^ state.x136;
        state.x136 = state.x122 & ~state.x136;
        // x61 is reused only after the x157 and x171 reads of its earlier value. It becomes x4 &
        // ~(x158 ^ (x122 | (x20 ^ (x12 & ~x140)))).
        state.x61 = state.x12 & ~state.x140;

        state.x61 = state.x20 ^ state.x61;
        state.x61 = state.x122 | state.x61;
        state.x61 = state.x158 ^ state.x61;
        state.x61 = state.x4 & ~state.x61;
        state.x71 = state.x140 | state.x20;

        state.x71 = state.x158 ^ state.x71;
        state.x164 = state.x71 & ~state.x122;
        state.x164 = state.x46 ^ state.x164;
        state.x95 = state.x71 ^ state.x95;
        state.x61 = state.x95 ^ state.x61;

        state.x95 = state.x93 & ~state.x140;
        state.x71 = state.x95 & ~state.x122;
        state.x71 = state.x31 ^ state.x71;
        state.x91 = state.x71 ^ state.x91;
        state.x71 = state.x108 & state.x95;

        state.x46 = state.x95 & ~state.x122;
        state.x184 = state.x46 ^ state.x184;
        state.x184 = state.x132 & state.x184;
        state.x184 = state.x186 ^ state.x184;
        state.x184 = state.x184 & ~state.x64;

        // x95 ends as (x93 & ~x140) ^ x122 ^ x108. A lane with x93=1, x140=0, x122=1 and x108=0
        // gives 1 ^ 1 ^ 0 = 0.
        state.x95 = state.x95 ^ state.x122;
        state.x95 = state.x95 ^ state.x108;
        state.x186 = state.x140 | state.x158;
        state.x186 = state.x20 ^ state.x186;
        state.x46 = state.x140 | state.x20;

        state.x46 = state.x36 ^ state.x46;
        state.x46 = state.x46 & ~state.x122;
        state.x151 = state.x140 | state.x12;
        state.x151 = state.x20 ^ state.x151;
        state.x151 = state.x122 & ~state.x151;

        state.x151 = state.x158 ^ state.x151;
        state.x151 = state.x4 & state.x151;
        state.x80 = state.x140 & ~state.x122;
        state.x80 = state.x31 ^ state.x80;
        state.x36 = state.x36 & ~state.x140;

        state.x36 = state.x122 | state.x36;
        state.x36 = state.x186 ^ state.x36;
        state.x151 = state.x36 ^ state.x151;
        state.x158 = state.x140 | state.x158;
        state.x158 = state.x12 ^ state.x158;

        // x124 & x46 and x124 | x46 differ only where x124 and x46 disagree, so the words XORed
        // into x11 and x97 differ only in those lanes.
        state.x46 = state.x158 ^ state.x46;
        state.x46 = state.x4 & state.x46;
        state.x46 = state.x164 ^ state.x46;
        state.x164 = state.x46 & state.x124;
        state.x164 = state.x61 ^ state.x164;

        state.x11 = state.x164 ^ state.x11;
        state.x46 = state.x124 | state.x46;
        state.x46 = state.x61 ^ state.x46;
        state.x97 = state.x46 ^ state.x97;
        // x136, x158 and x46 take final values that no later step in apply reads, so they stay in
        // the shared state as they are left here.
        state.x136 = state.x158 ^ state.x136;
        state.x136 = state.x4 & ~state.x136;
        state.x158 = state.x122 | state.x140;
        state.x46 = ~state.x140;
    }
}
