/*
 * Evaluates a fixed, straight-line network of AND, OR, XOR and AND-NOT gates over the numbered
 * word fields of one BitsliceState, with no branches, loops or data-dependent control flow. The
 * constructor binds the state object by reference, and apply then walks every gate in order. It
 * reads some fields as inputs, uses many others as scratch that is overwritten and re-read, and
 * folds chain results into accumulator fields with a closing XOR of the form wN = term ^ wN.
 * Bitwise operators act on each bit position on its own, so a word carries one independent
 * evaluation of the whole network per bit. The step order is the algorithm itself: most names hold
 * several different values during one call, so moving a line changes which value later lines see.
 */
package unnamed;

/**
 * One pass of a bitsliced boolean network: every step mixes words of the
 * shared state in place with AND, OR, XOR and NOT. The byte arrays are not
 * touched by this pass.
 */
final class BitsliceRound implements BlockTransform {
  /**
   * Set only in the constructor and never replaced. Every apply call mutates the fields of this
   * one object, so any other code holding the same BitsliceState sees each pass's results, and the
   * next pass starts from them. Nothing checks for null here; a null state surfaces as a
   * NullPointerException on the first field access inside apply.
   */
  private BitsliceState state;

  /**
   * Keeps the reference it is given rather than a copy and does no other setup, so several
   * BitsliceRound objects built on one state all rewrite the same words.
   */
  BitsliceRound(BitsliceState state) {
    this.state = state;
  }

  /**
   * Neither byte array is read or written, so their contents, lengths or nullness cannot change
   * the outcome; the whole effect lands in the state fields. Running apply twice is not the same
   * as running it once. Accumulators such as w42, w7 and w37 are XORed with fresh terms on every
   * pass, and those updated values feed the gates of the next pass.
   */
  @Override
  public final void apply(byte[] input, byte[] output) {
    // The values w81 and w83 have on entry are read only in these opening steps. w83 is reassigned
    // to w15 | w31 and w81 to w31 & w63 soon after, so from then on both names are scratch.
    this.state.w83 = this.state.w81 ^ this.state.w83;
    // This line is w164 AND NOT w83. On four lanes, w81=1100 and w83=1010 give 0110 above, NOT
    // gives 1001, and with w164=1111 the result is 1001 before w140 is mixed in.
    this.state.w83 = this.state.w164 & ~this.state.w83;
    this.state.w83 = this.state.w140 ^ this.state.w83;
    // The updated w31 feeds the next block. Everything up to the w145 step is built from it,
    // together with w15, w39, w63 and intermediates derived from them. Two accumulators, w147 and
    // w85, also take terms from it.
    this.state.w31 = this.state.w83 ^ this.state.w31;
    this.state.w83 = this.state.w15 | this.state.w31;
    // OR, AND and XOR of the same pair give the three pairwise combinations that later steps draw
    // on. With w31=1100 and w63=1010 they are 1110 in w140, 1000 in w81 and 0110 in w155.
    this.state.w140 = this.state.w63 | this.state.w31;
    this.state.w81 = this.state.w31 & this.state.w63;
    this.state.w18 = this.state.w39 & this.state.w81;
    this.state.w155 = this.state.w63 ^ this.state.w31;
    this.state.w153 = this.state.w39 & ~this.state.w155;
    this.state.w153 = this.state.w140 ^ this.state.w153;
    this.state.w48 = this.state.w39 & this.state.w155;
    this.state.w48 = this.state.w155 ^ this.state.w48;
    this.state.w160 = this.state.w39 & ~this.state.w155;
    this.state.w95 = this.state.w155 ^ this.state.w39;
    this.state.w58 = this.state.w39 & ~this.state.w31;
    this.state.w178 = this.state.w39 & this.state.w31;
    this.state.w178 = this.state.w140 ^ this.state.w178;
    // w140's first value, w63 | w31, has already been consumed by the w153 and w178 steps above,
    // so the name can take a new value. From here on it holds (w39 & w31) ^ (w31 & w63).
    this.state.w140 = this.state.w39 & this.state.w31;
    this.state.w140 = this.state.w81 ^ this.state.w140;
    this.state.w81 = this.state.w31 & this.state.w15;
    this.state.w179 = this.state.w63 & ~this.state.w31;
    this.state.w180 = this.state.w39 & ~this.state.w179;
    // w179 is w63 & ~w31, so OR-ing w31 back in gives w63 | w31. With w31=1100 and w63=1010, w179
    // is 0010 and w181 becomes 1110, the same word w140 first held.
    this.state.w181 = this.state.w179 | this.state.w31;
    this.state.w182 = this.state.w39 & this.state.w181;
    this.state.w182 = this.state.w179 ^ this.state.w182;
    this.state.w147 = this.state.w181 ^ this.state.w147;
    this.state.w181 = this.state.w39 & this.state.w181;
    this.state.w181 = this.state.w155 ^ this.state.w181;
    this.state.w179 = this.state.w39 & ~this.state.w179;
    this.state.w155 = this.state.w39 & this.state.w31;
    this.state.w155 = this.state.w63 ^ this.state.w155;
    this.state.w183 = this.state.w39 & ~this.state.w31;
    // w184 takes the lanes of w31 that are clear in w63. The next step clears those again, leaving
    // w31 & w63. With w31=1100 and w63=1010, w184 is 0100 and w185 is 1000.
    this.state.w184 = this.state.w31 & ~this.state.w63;
    this.state.w185 = this.state.w31 & ~this.state.w184;
    this.state.w180 = this.state.w185 ^ this.state.w180;
    this.state.w85 = this.state.w185 ^ this.state.w85;
    this.state.w185 = this.state.w39 & ~this.state.w184;
    this.state.w185 = this.state.w184 ^ this.state.w185;
    this.state.w183 = this.state.w184 ^ this.state.w183;
    this.state.w186 = this.state.w39 & ~this.state.w184;
    this.state.w186 = this.state.w31 ^ this.state.w186;
    this.state.w187 = this.state.w184 ^ this.state.w39;
    // Reads w24 as it was on entry. w24 itself is only XOR-updated much later, after the w171
    // chain, so this step has to stay ahead of that update or it would mix in the new value.
    this.state.w145 = this.state.w24 ^ this.state.w145;
    this.state.w188 = this.state.w145 & this.state.w149;
    this.state.w188 = this.state.w62 ^ this.state.w188;
    this.state.w188 = this.state.w40 & ~this.state.w188;
    this.state.w188 = this.state.w170 ^ this.state.w188;
    this.state.w107 = this.state.w188 ^ this.state.w107;
    // Because w107 has just been updated, w37 absorbs the new w188 term together with w107's entry
    // value, so after this step w37 is the XOR of its old value, the old w107 and w188.
    this.state.w37 = this.state.w107 ^ this.state.w37;
    this.state.w120 = this.state.w145 ^ this.state.w120;
    this.state.w120 = this.state.w40 & ~this.state.w120;
    this.state.w120 = this.state.w77 ^ this.state.w120;
    // w32 still holds its entry value here. It is not written until the w183 chain near the middle
    // of the pass, and the terms gated by w32 after that update see a different word.
    this.state.w120 = this.state.w120 & ~this.state.w32;
    this.state.w25 = this.state.w145 ^ this.state.w25;
    this.state.w103 = this.state.w25 ^ this.state.w103;
    this.state.w120 = this.state.w103 ^ this.state.w120;
    this.state.w89 = this.state.w120 ^ this.state.w89;
    // Masks w0 with the entry value of w129, which is XOR-updated later from the w57 chain. The
    // masked w0 is read by the w169, w19 and w71 steps before w0 is reused as scratch in the w44
    // block.
    this.state.w0 = this.state.w0 & ~this.state.w129;
    this.state.w169 = this.state.w0 ^ this.state.w169;
    this.state.w109 = this.state.w169 ^ this.state.w109;
    this.state.w109 = this.state.w75 & ~this.state.w109;
    this.state.w109 = this.state.w16 ^ this.state.w109;
    // First of two XOR contributions to w42 in this pass. The long run of w42-gated terms that
    // follows uses this value. The second contribution comes from the w74 chain after w117 is
    // updated, and only the terms built after that point see it.
    this.state.w42 = this.state.w109 ^ this.state.w42;
    // w109's old value has just been folded into w42, so the name is free to hold w152 ^ w42 until
    // the w166 chain reads it.
    this.state.w109 = this.state.w152 ^ this.state.w42;
    this.state.w80 = this.state.w42 & ~this.state.w80;
    this.state.w141 = this.state.w42 & this.state.w141;
    this.state.w141 = this.state.w151 ^ this.state.w141;
    this.state.w141 = this.state.w26 & ~this.state.w141;
    this.state.w151 = this.state.w42 & ~this.state.w34;
    this.state.w151 = this.state.w13 ^ this.state.w151;
    this.state.w151 = this.state.w26 & this.state.w151;
    this.state.w13 = this.state.w42 & this.state.w50;
    this.state.w13 = this.state.w59 ^ this.state.w13;
    this.state.w144 = this.state.w42 & this.state.w144;
    this.state.w144 = this.state.w26 & this.state.w144;
    this.state.w144 = this.state.w80 ^ this.state.w144;
    // OR with w124 forces every lane where w124 is 1 to 1, so in those lanes this term adds a
    // constant 1 when it reaches w21. With w124=0011 and w144=0101 the result is 0111. w124 still
    // holds its entry value at this point.
    this.state.w144 = this.state.w124 | this.state.w144;
    this.state.w78 = this.state.w42 & this.state.w78;
    this.state.w78 = this.state.w138 ^ this.state.w78;
    this.state.w27 = this.state.w42 & this.state.w27;
    this.state.w27 = this.state.w26 & ~this.state.w27;
    this.state.w165 = this.state.w42 & ~this.state.w165;
    this.state.w165 = this.state.w152 ^ this.state.w165;
    this.state.w165 = this.state.w26 & ~this.state.w165;
    this.state.w165 = this.state.w78 ^ this.state.w165;
    this.state.w165 = this.state.w124 | this.state.w165;
    this.state.w52 = this.state.w42 & ~this.state.w52;
    this.state.w52 = this.state.w137 ^ this.state.w52;
    this.state.w141 = this.state.w52 ^ this.state.w141;
    this.state.w165 = this.state.w141 ^ this.state.w165;
    this.state.w7 = this.state.w165 ^ this.state.w7;
    // w81 still holds w31 & w15 from the first block, and nothing writes w81 between that step and
    // this one. The result now waits, unchanged, until it is XORed with the updated w83 in the w23
    // block.
    this.state.w81 = this.state.w7 & ~this.state.w81;
    // Splits the lane pair w7 and w37 four ways. With w7=1100 and w37=1010, w165 is 0100, w141
    // 1110, w137 1000 and w78 0010. w52 ends equal to w165, because clearing w37 out of the OR
    // leaves only the lanes that are set in w7 alone.
    this.state.w165 = this.state.w7 & ~this.state.w37;
    this.state.w141 = this.state.w37 | this.state.w7;
    this.state.w52 = this.state.w141 & ~this.state.w37;
    this.state.w137 = this.state.w7 & this.state.w37;
    this.state.w78 = this.state.w37 & ~this.state.w7;
    this.state.w79 = this.state.w42 & this.state.w79;
    this.state.w79 = this.state.w106 ^ this.state.w79;
    this.state.w151 = this.state.w79 ^ this.state.w151;
    this.state.w151 = this.state.w124 | this.state.w151;
    this.state.w110 = this.state.w42 & ~this.state.w110;
    this.state.w110 = this.state.w116 ^ this.state.w110;
    this.state.w110 = this.state.w26 & this.state.w110;
    this.state.w110 = this.state.w13 ^ this.state.w110;
    this.state.w151 = this.state.w110 ^ this.state.w151;
    this.state.w47 = this.state.w151 ^ this.state.w47;
    this.state.w85 = this.state.w47 & ~this.state.w85;
    this.state.w166 = this.state.w42 & this.state.w166;
    this.state.w166 = this.state.w35 ^ this.state.w166;
    this.state.w166 = this.state.w26 & this.state.w166;
    this.state.w166 = this.state.w109 ^ this.state.w166;
    this.state.w142 = this.state.w42 & ~this.state.w142;
    this.state.w142 = this.state.w118 ^ this.state.w142;
    this.state.w73 = this.state.w42 & ~this.state.w73;
    this.state.w73 = this.state.w69 ^ this.state.w73;
    this.state.w73 = this.state.w26 & ~this.state.w73;
    this.state.w73 = this.state.w142 ^ this.state.w73;
    this.state.w73 = this.state.w73 & ~this.state.w124;
    this.state.w73 = this.state.w166 ^ this.state.w73;
    this.state.w161 = this.state.w73 ^ this.state.w161;
    // w73's chain value has just been folded into w161, so the name is reused for w161 | w134,
    // which the w147 step near the w117 block picks up.
    this.state.w73 = this.state.w161 | this.state.w134;
    this.state.w3 = this.state.w3 & ~this.state.w42;
    this.state.w3 = this.state.w138 ^ this.state.w3;
    this.state.w27 = this.state.w3 ^ this.state.w27;
    this.state.w144 = this.state.w27 ^ this.state.w144;
    this.state.w21 = this.state.w144 ^ this.state.w21;
    this.state.w19 = this.state.w19 & ~this.state.w0;
    this.state.w19 = this.state.w117 & ~this.state.w19;
    this.state.w19 = this.state.w131 ^ this.state.w19;
    this.state.w128 = this.state.w19 ^ this.state.w128;
    // First update of w38 in this pass. The many w38-gated terms up to the w173 chain use this
    // value; w38 is XORed again after w173 is built, and nothing after that reads it.
    this.state.w38 = this.state.w128 ^ this.state.w38;
    this.state.w128 = this.state.w38 & ~this.state.w66;
    this.state.w128 = this.state.w43 ^ this.state.w128;
    // Both lines split the same w128 by w54: w19 keeps only lanes where w54 is 0, and w128 is set
    // wherever w54 is 1. With w128=1100 and w54=1010, w19 is 0100 and w128 becomes 1110. w54 still
    // holds its entry value.
    this.state.w19 = this.state.w128 & ~this.state.w54;
    this.state.w128 = this.state.w54 | this.state.w128;
    this.state.w131 = this.state.w157 ^ this.state.w38;
    this.state.w144 = this.state.w131 & ~this.state.w54;
    this.state.w111 = this.state.w131 ^ this.state.w111;
    this.state.w27 = this.state.w125 ^ this.state.w38;
    this.state.w27 = this.state.w27 & ~this.state.w54;
    this.state.w3 = this.state.w38 & this.state.w164;
    this.state.w3 = this.state.w43 ^ this.state.w3;
    this.state.w88 = this.state.w88 | this.state.w38;
    this.state.w88 = this.state.w17 ^ this.state.w88;
    this.state.w143 = this.state.w38 | this.state.w143;
    this.state.w143 = this.state.w104 ^ this.state.w143;
    this.state.w143 = this.state.w132 | this.state.w143;
    this.state.w104 = this.state.w57 ^ this.state.w38;
    this.state.w100 = this.state.w104 ^ this.state.w100;
    this.state.w104 = this.state.w38 & ~this.state.w164;
    this.state.w104 = this.state.w157 ^ this.state.w104;
    this.state.w90 = this.state.w90 | this.state.w38;
    this.state.w90 = this.state.w96 ^ this.state.w90;
    this.state.w17 = this.state.w68 | this.state.w38;
    this.state.w17 = this.state.w132 | this.state.w17;
    this.state.w138 = this.state.w38 & this.state.w43;
    this.state.w166 = this.state.w138 & ~this.state.w54;
    this.state.w142 = this.state.w38 & this.state.w30;
    this.state.w142 = this.state.w30 ^ this.state.w142;
    this.state.w144 = this.state.w142 ^ this.state.w144;
    this.state.w142 = this.state.w38 & ~this.state.w91;
    this.state.w142 = this.state.w43 ^ this.state.w142;
    this.state.w19 = this.state.w142 ^ this.state.w19;
    // w76 is read here with its entry value. It is only XOR-updated once the w173 chain finishes,
    // so every w76 gate before that point, in this block and in the w125 and w128 chains, sees the
    // entry value.
    this.state.w19 = this.state.w76 | this.state.w19;
    this.state.w146 = this.state.w38 & this.state.w146;
    this.state.w146 = this.state.w126 ^ this.state.w146;
    this.state.w142 = this.state.w133 & ~this.state.w38;
    this.state.w142 = this.state.w92 ^ this.state.w142;
    this.state.w142 = this.state.w142 & ~this.state.w132;
    this.state.w142 = this.state.w113 ^ this.state.w142;
    this.state.w142 = this.state.w56 & ~this.state.w142;
    this.state.w142 = this.state.w100 ^ this.state.w142;
    this.state.w112 = this.state.w142 ^ this.state.w112;
    this.state.w142 = this.state.w38 & this.state.w30;
    this.state.w142 = this.state.w142 & ~this.state.w54;
    this.state.w100 = this.state.w38 & ~this.state.w30;
    this.state.w100 = this.state.w43 ^ this.state.w100;
    this.state.w100 = this.state.w100 & ~this.state.w54;
    this.state.w100 = this.state.w104 ^ this.state.w100;
    this.state.w100 = this.state.w100 & ~this.state.w76;
    this.state.w100 = this.state.w3 ^ this.state.w100;
    this.state.w100 = this.state.w46 | this.state.w100;
    this.state.w3 = this.state.w38 & this.state.w126;
    this.state.w17 = this.state.w3 ^ this.state.w17;
    this.state.w17 = this.state.w56 & this.state.w17;
    this.state.w3 = this.state.w38 & ~this.state.w164;
    this.state.w3 = this.state.w139 ^ this.state.w3;
    this.state.w104 = this.state.w54 | this.state.w3;
    this.state.w142 = this.state.w3 ^ this.state.w142;
    this.state.w150 = this.state.w150 | this.state.w38;
    this.state.w150 = this.state.w87 ^ this.state.w150;
    this.state.w150 = this.state.w150 & ~this.state.w132;
    this.state.w150 = this.state.w88 ^ this.state.w150;
    this.state.w88 = this.state.w38 & this.state.w164;
    this.state.w88 = this.state.w139 ^ this.state.w88;
    this.state.w27 = this.state.w88 ^ this.state.w27;
    this.state.w27 = this.state.w76 | this.state.w27;
    this.state.w27 = this.state.w144 ^ this.state.w27;
    this.state.w27 = this.state.w27 | this.state.w46;
    this.state.w144 = this.state.w38 & this.state.w157;
    this.state.w144 = this.state.w139 ^ this.state.w144;
    this.state.w65 = this.state.w38 & this.state.w65;
    this.state.w65 = this.state.w70 ^ this.state.w65;
    this.state.w143 = this.state.w65 ^ this.state.w143;
    this.state.w65 = this.state.w38 & ~this.state.w139;
    this.state.w65 = this.state.w157 ^ this.state.w65;
    this.state.w148 = this.state.w65 ^ this.state.w148;
    this.state.w166 = this.state.w65 ^ this.state.w166;
    this.state.w166 = this.state.w166 & ~this.state.w76;
    this.state.w57 = this.state.w57 | this.state.w38;
    this.state.w57 = this.state.w70 ^ this.state.w57;
    this.state.w57 = this.state.w132 | this.state.w57;
    this.state.w57 = this.state.w90 ^ this.state.w57;
    this.state.w57 = this.state.w56 & this.state.w57;
    this.state.w57 = this.state.w143 ^ this.state.w57;
    this.state.w51 = this.state.w57 ^ this.state.w51;
    this.state.w57 = this.state.w38 & this.state.w30;
    this.state.w57 = this.state.w91 ^ this.state.w57;
    this.state.w91 = this.state.w54 & ~this.state.w57;
    this.state.w91 = this.state.w65 ^ this.state.w91;
    this.state.w91 = this.state.w91 & ~this.state.w76;
    this.state.w91 = this.state.w142 ^ this.state.w91;
    this.state.w91 = this.state.w46 | this.state.w91;
    this.state.w57 = this.state.w54 | this.state.w57;
    this.state.w57 = this.state.w138 ^ this.state.w57;
    this.state.w57 = this.state.w76 | this.state.w57;
    this.state.w57 = this.state.w148 ^ this.state.w57;
    this.state.w57 = this.state.w57 & ~this.state.w46;
    this.state.w148 = this.state.w38 & ~this.state.w66;
    this.state.w148 = this.state.w54 | this.state.w148;
    this.state.w148 = this.state.w144 ^ this.state.w148;
    this.state.w19 = this.state.w148 ^ this.state.w19;
    this.state.w100 = this.state.w19 ^ this.state.w100;
    // w9 receives the w100 chain, which itself is the XOR of the w148 and w19 partial terms built
    // just above. The updated w9 and w134 then drive the following block.
    this.state.w9 = this.state.w100 ^ this.state.w9;
    this.state.w100 = this.state.w9 ^ this.state.w134;
    this.state.w19 = this.state.w100 & ~this.state.w63;
    // w148 and w138 get the same word, w134 & ~w9. They diverge later: w148 is mixed with w63 and
    // w95 terms, w138 with w115.
    this.state.w148 = this.state.w134 & ~this.state.w9;
    this.state.w144 = this.state.w148 & this.state.w63;
    this.state.w138 = this.state.w134 & ~this.state.w9;
    // (w134 & w9) ^ w9 clears from w9 every lane that w134 shares, giving w9 & ~w134. With w9=1100
    // and w134=1010, the AND is 1000 and the XOR leaves 0100.
    this.state.w142 = this.state.w134 & this.state.w9;
    this.state.w142 = this.state.w9 ^ this.state.w142;
    this.state.w19 = this.state.w142 ^ this.state.w19;
    // This w19 is held untouched until the w115 block near the end XORs it with the w102 chain; no
    // step in between writes w19.
    this.state.w19 = this.state.w89 & ~this.state.w19;
    this.state.w133 = this.state.w38 & ~this.state.w133;
    this.state.w133 = this.state.w126 ^ this.state.w133;
    this.state.w133 = this.state.w132 | this.state.w133;
    this.state.w133 = this.state.w146 ^ this.state.w133;
    this.state.w133 = this.state.w56 & ~this.state.w133;
    this.state.w133 = this.state.w150 ^ this.state.w133;
    // w55 absorbs the w133 chain. The block that follows gates the first-block values w140, w179,
    // w58, w180, w184 and w183 by this updated w55 and feeds results into the accumulators w86,
    // w10 and w124.
    this.state.w55 = this.state.w133 ^ this.state.w55;
    this.state.w140 = this.state.w140 & this.state.w55;
    this.state.w140 = this.state.w153 ^ this.state.w140;
    this.state.w140 = this.state.w47 & ~this.state.w140;
    this.state.w179 = this.state.w55 | this.state.w179;
    this.state.w179 = this.state.w153 ^ this.state.w179;
    this.state.w85 = this.state.w179 ^ this.state.w85;
    this.state.w58 = this.state.w58 & ~this.state.w55;
    this.state.w58 = this.state.w147 ^ this.state.w58;
    this.state.w58 = this.state.w47 & this.state.w58;
    this.state.w179 = this.state.w180 & this.state.w55;
    this.state.w179 = this.state.w160 ^ this.state.w179;
    this.state.w140 = this.state.w179 ^ this.state.w140;
    this.state.w140 = this.state.w89 & ~this.state.w140;
    this.state.w140 = this.state.w85 ^ this.state.w140;
    this.state.w86 = this.state.w140 ^ this.state.w86;
    this.state.w140 = this.state.w55 & this.state.w147;
    this.state.w140 = this.state.w63 ^ this.state.w140;
    this.state.w187 = this.state.w55 & ~this.state.w187;
    this.state.w187 = this.state.w8 ^ this.state.w187;
    this.state.w187 = this.state.w47 & ~this.state.w187;
    this.state.w184 = this.state.w184 & this.state.w55;
    this.state.w184 = this.state.w182 ^ this.state.w184;
    this.state.w184 = this.state.w47 & ~this.state.w184;
    this.state.w184 = this.state.w140 ^ this.state.w184;
    this.state.w140 = this.state.w183 & this.state.w55;
    this.state.w140 = this.state.w185 ^ this.state.w140;
    this.state.w140 = this.state.w47 & this.state.w140;
    this.state.w185 = this.state.w55 | this.state.w63;
    this.state.w185 = this.state.w95 ^ this.state.w185;
    this.state.w182 = this.state.w55 & ~this.state.w95;
    this.state.w182 = this.state.w155 ^ this.state.w182;
    this.state.w182 = this.state.w47 & this.state.w182;
    this.state.w182 = this.state.w185 ^ this.state.w182;
    this.state.w186 = this.state.w186 & ~this.state.w55;
    this.state.w186 = this.state.w147 ^ this.state.w186;
    this.state.w180 = this.state.w55 & ~this.state.w180;
    this.state.w180 = this.state.w63 ^ this.state.w180;
    this.state.w187 = this.state.w180 ^ this.state.w187;
    this.state.w187 = this.state.w89 & ~this.state.w187;
    this.state.w187 = this.state.w182 ^ this.state.w187;
    // w56 is still the entry value here. It is not reassigned until the w163 & ~w161 step after
    // w117 is updated, so every earlier read, including the OR steps in the w71 and w111 lines,
    // sees the input word.
    this.state.w187 = this.state.w187 ^ this.state.w56;
    this.state.w178 = this.state.w55 & ~this.state.w178;
    this.state.w178 = this.state.w95 ^ this.state.w178;
    this.state.w58 = this.state.w178 ^ this.state.w58;
    this.state.w18 = this.state.w18 & this.state.w55;
    this.state.w18 = this.state.w48 ^ this.state.w18;
    this.state.w140 = this.state.w18 ^ this.state.w140;
    this.state.w140 = this.state.w89 & ~this.state.w140;
    this.state.w140 = this.state.w184 ^ this.state.w140;
    this.state.w10 = this.state.w140 ^ this.state.w10;
    this.state.w183 = this.state.w183 & this.state.w55;
    this.state.w183 = this.state.w181 ^ this.state.w183;
    this.state.w183 = this.state.w47 & ~this.state.w183;
    this.state.w183 = this.state.w186 ^ this.state.w183;
    this.state.w183 = this.state.w89 & this.state.w183;
    this.state.w183 = this.state.w58 ^ this.state.w183;
    // Up to this step w124 entered only as an operand with its entry value, in OR masks and
    // AND-NOT gates of the w42 block. Every use of w124 after this XOR, in the w74, w148, w64, w68
    // and w174 steps, sees the updated word.
    this.state.w124 = this.state.w183 ^ this.state.w124;
    this.state.w96 = this.state.w38 & ~this.state.w96;
    this.state.w96 = this.state.w68 ^ this.state.w96;
    this.state.w96 = this.state.w96 & ~this.state.w132;
    this.state.w68 = this.state.w38 & ~this.state.w30;
    this.state.w68 = this.state.w139 ^ this.state.w68;
    this.state.w68 = this.state.w68 & this.state.w54;
    this.state.w68 = this.state.w131 ^ this.state.w68;
    this.state.w131 = this.state.w38 & ~this.state.w164;
    this.state.w131 = this.state.w125 ^ this.state.w131;
    this.state.w104 = this.state.w131 ^ this.state.w104;
    this.state.w166 = this.state.w104 ^ this.state.w166;
    this.state.w57 = this.state.w166 ^ this.state.w57;
    this.state.w129 = this.state.w57 ^ this.state.w129;
    this.state.w125 = this.state.w38 & this.state.w125;
    this.state.w125 = this.state.w30 ^ this.state.w125;
    this.state.w125 = this.state.w54 | this.state.w125;
    this.state.w125 = this.state.w3 ^ this.state.w125;
    this.state.w125 = this.state.w125 & ~this.state.w76;
    this.state.w125 = this.state.w68 ^ this.state.w125;
    this.state.w91 = this.state.w125 ^ this.state.w91;
    this.state.w121 = this.state.w91 ^ this.state.w121;
    this.state.w91 = this.state.w121 | this.state.w33;
    this.state.w125 = this.state.w154 & ~this.state.w121;
    this.state.w66 = this.state.w38 & ~this.state.w66;
    this.state.w66 = this.state.w127 ^ this.state.w66;
    this.state.w128 = this.state.w66 ^ this.state.w128;
    this.state.w128 = this.state.w76 | this.state.w128;
    this.state.w128 = this.state.w111 ^ this.state.w128;
    this.state.w27 = this.state.w128 ^ this.state.w27;
    // Updated w61 is combined in the block below with w7, w37, w31 and w15. Many of the resulting
    // names (w27, w128, w3, w57, w166 and others) are scratch whose earlier values have already
    // been consumed.
    this.state.w61 = this.state.w27 ^ this.state.w61;
    this.state.w27 = this.state.w61 & ~this.state.w7;
    this.state.w128 = this.state.w61 & this.state.w7;
    this.state.w128 = this.state.w37 ^ this.state.w128;
    this.state.w111 = this.state.w61 & this.state.w137;
    this.state.w66 = this.state.w61 & this.state.w7;
    this.state.w66 = this.state.w141 ^ this.state.w66;
    this.state.w127 = this.state.w31 & ~this.state.w61;
    this.state.w68 = this.state.w61 & ~this.state.w15;
    this.state.w3 = this.state.w61 & this.state.w78;
    this.state.w3 = this.state.w137 ^ this.state.w3;
    this.state.w57 = this.state.w61 & ~this.state.w7;
    this.state.w57 = this.state.w137 ^ this.state.w57;
    this.state.w166 = this.state.w61 & ~this.state.w37;
    this.state.w166 = this.state.w141 ^ this.state.w166;
    this.state.w104 = this.state.w52 ^ this.state.w61;
    // w131 is w61 | w31, and removing w31 again leaves w61 & ~w31 in w139. With w61=1100 and
    // w31=1010, w131 is 1110 and w139 is 0100.
    this.state.w131 = this.state.w61 | this.state.w31;
    this.state.w139 = this.state.w131 & ~this.state.w31;
    this.state.w183 = this.state.w15 | this.state.w131;
    this.state.w58 = this.state.w131 & ~this.state.w15;
    this.state.w186 = this.state.w61 & this.state.w31;
    // w186 is w61 & w31, so clearing it from w31 gives w31 & ~w61, the same word w127 received a
    // few steps earlier. With w61=1100 and w31=1010 both are 0010.
    this.state.w181 = this.state.w31 & ~this.state.w186;
    this.state.w140 = this.state.w181 & ~this.state.w15;
    this.state.w184 = this.state.w15 | this.state.w181;
    this.state.w18 = this.state.w141 ^ this.state.w61;
    this.state.w48 = this.state.w61 & this.state.w7;
    this.state.w178 = this.state.w61 ^ this.state.w31;
    this.state.w95 = this.state.w61 & ~this.state.w137;
    this.state.w95 = this.state.w7 ^ this.state.w95;
    this.state.w52 = this.state.w61 & ~this.state.w52;
    this.state.w52 = this.state.w37 ^ this.state.w52;
    this.state.w182 = this.state.w61 & this.state.w78;
    this.state.w182 = this.state.w7 ^ this.state.w182;
    this.state.w180 = this.state.w61 & ~this.state.w31;
    this.state.w180 = this.state.w180 & ~this.state.w15;
    this.state.w147 = this.state.w61 & this.state.w165;
    this.state.w147 = this.state.w137 ^ this.state.w147;
    this.state.w185 = this.state.w61 & this.state.w7;
    this.state.w185 = this.state.w137 ^ this.state.w185;
    this.state.w137 = this.state.w38 & ~this.state.w30;
    this.state.w137 = this.state.w113 ^ this.state.w137;
    this.state.w96 = this.state.w137 ^ this.state.w96;
    this.state.w17 = this.state.w96 ^ this.state.w17;
    // w29 takes the w17 chain. The gates below mix w29 with w7, w53 and w45 and feed the
    // accumulators w2, w159, w4 and w22, in that order.
    this.state.w29 = this.state.w17 ^ this.state.w29;
    this.state.w17 = this.state.w29 & ~this.state.w7;
    this.state.w17 = this.state.w128 ^ this.state.w17;
    this.state.w182 = this.state.w182 & ~this.state.w29;
    this.state.w182 = this.state.w18 ^ this.state.w182;
    this.state.w18 = this.state.w111 & ~this.state.w29;
    this.state.w18 = this.state.w37 ^ this.state.w18;
    this.state.w18 = this.state.w18 & ~this.state.w53;
    this.state.w147 = this.state.w147 & ~this.state.w29;
    this.state.w147 = this.state.w48 ^ this.state.w147;
    this.state.w141 = this.state.w141 | this.state.w29;
    this.state.w141 = this.state.w66 ^ this.state.w141;
    this.state.w141 = this.state.w141 & ~this.state.w53;
    this.state.w66 = this.state.w185 & ~this.state.w29;
    this.state.w66 = this.state.w78 ^ this.state.w66;
    this.state.w66 = this.state.w66 & ~this.state.w53;
    this.state.w78 = this.state.w165 & ~this.state.w29;
    this.state.w78 = this.state.w185 ^ this.state.w78;
    this.state.w78 = this.state.w78 & ~this.state.w53;
    this.state.w78 = this.state.w147 ^ this.state.w78;
    this.state.w78 = this.state.w45 & ~this.state.w78;
    this.state.w147 = this.state.w29 & ~this.state.w7;
    this.state.w147 = this.state.w165 ^ this.state.w147;
    this.state.w165 = this.state.w3 & ~this.state.w29;
    this.state.w165 = this.state.w52 ^ this.state.w165;
    this.state.w66 = this.state.w165 ^ this.state.w66;
    this.state.w66 = this.state.w45 & ~this.state.w66;
    this.state.w165 = this.state.w21 & ~this.state.w29;
    this.state.w52 = this.state.w29 | this.state.w104;
    this.state.w52 = this.state.w52 & ~this.state.w53;
    this.state.w166 = this.state.w166 | this.state.w29;
    this.state.w166 = this.state.w57 ^ this.state.w166;
    this.state.w166 = this.state.w53 | this.state.w166;
    this.state.w166 = this.state.w17 ^ this.state.w166;
    this.state.w78 = this.state.w166 ^ this.state.w78;
    this.state.w2 = this.state.w78 ^ this.state.w2;
    this.state.w78 = this.state.w29 & this.state.w27;
    this.state.w78 = this.state.w78 & ~this.state.w53;
    this.state.w78 = this.state.w147 ^ this.state.w78;
    this.state.w78 = this.state.w45 & ~this.state.w78;
    this.state.w147 = this.state.w95 & ~this.state.w29;
    this.state.w147 = this.state.w128 ^ this.state.w147;
    this.state.w52 = this.state.w147 ^ this.state.w52;
    this.state.w66 = this.state.w52 ^ this.state.w66;
    this.state.w159 = this.state.w66 ^ this.state.w159;
    this.state.w111 = this.state.w29 & ~this.state.w111;
    this.state.w111 = this.state.w95 ^ this.state.w111;
    this.state.w18 = this.state.w111 ^ this.state.w18;
    this.state.w104 = this.state.w29 & ~this.state.w104;
    this.state.w104 = this.state.w128 ^ this.state.w104;
    this.state.w141 = this.state.w104 ^ this.state.w141;
    this.state.w141 = this.state.w45 & ~this.state.w141;
    this.state.w141 = this.state.w18 ^ this.state.w141;
    this.state.w4 = this.state.w141 ^ this.state.w4;
    this.state.w27 = this.state.w29 & this.state.w27;
    this.state.w27 = this.state.w3 ^ this.state.w27;
    this.state.w27 = this.state.w53 | this.state.w27;
    this.state.w27 = this.state.w182 ^ this.state.w27;
    this.state.w78 = this.state.w27 ^ this.state.w78;
    this.state.w22 = this.state.w78 ^ this.state.w22;
    // All pairwise forms of w187 and w22. With w187=1100 and w22=1010: w78 is 1110, w27 0110, w182
    // 0100, w141 0010, and w104 1000. w3 ends equal to w78 because w182 | w22 restores the OR, and
    // w18 equals w104 because clearing w22 & ~w187 from w22 leaves the AND.
    this.state.w78 = this.state.w187 | this.state.w22;
    this.state.w27 = this.state.w187 ^ this.state.w22;
    this.state.w182 = this.state.w187 & ~this.state.w22;
    this.state.w3 = this.state.w182 | this.state.w22;
    this.state.w141 = this.state.w22 & ~this.state.w187;
    this.state.w18 = this.state.w22 & ~this.state.w141;
    this.state.w104 = this.state.w22 & this.state.w187;
    // w0 here is the masked value from the start of the pass. The w114 step next uses the entry
    // value of w117, which is replaced only after the w163 chain.
    this.state.w71 = this.state.w0 ^ this.state.w71;
    this.state.w114 = this.state.w71 ^ this.state.w114;
    this.state.w114 = this.state.w117 & ~this.state.w114;
    this.state.w114 = this.state.w94 ^ this.state.w114;
    this.state.w102 = this.state.w114 ^ this.state.w102;
    this.state.w44 = this.state.w102 ^ this.state.w44;
    this.state.w102 = this.state.w44 & ~this.state.w132;
    // Both names receive w102 & ~w122 from the same w102. w114 keeps it until it is XORed with w44
    // ^ w132, while w102 is XORed with w94 in the next few steps.
    this.state.w114 = this.state.w102 & ~this.state.w122;
    this.state.w102 = this.state.w102 & ~this.state.w122;
    this.state.w94 = this.state.w132 | this.state.w44;
    this.state.w71 = this.state.w122 | this.state.w94;
    // (w122 | w94) ^ w94 removes w94's lanes from the OR, leaving w122 & ~w94. With w122=1100 and
    // w94=1010, the OR is 1110 and the result is 0100.
    this.state.w71 = this.state.w94 ^ this.state.w71;
    this.state.w82 = this.state.w71 ^ this.state.w82;
    this.state.w82 = this.state.w36 | this.state.w82;
    this.state.w71 = this.state.w94 & ~this.state.w132;
    this.state.w71 = this.state.w122 | this.state.w71;
    this.state.w102 = this.state.w94 ^ this.state.w102;
    this.state.w102 = this.state.w56 & ~this.state.w102;
    this.state.w102 = this.state.w132 ^ this.state.w102;
    this.state.w162 = this.state.w102 ^ this.state.w162;
    this.state.w162 = this.state.w108 | this.state.w162;
    this.state.w102 = this.state.w132 & ~this.state.w44;
    this.state.w99 = this.state.w102 ^ this.state.w99;
    this.state.w99 = this.state.w56 & this.state.w99;
    this.state.w82 = this.state.w99 ^ this.state.w82;
    this.state.w82 = this.state.w82 & ~this.state.w108;
    this.state.w99 = this.state.w102 & ~this.state.w122;
    this.state.w99 = this.state.w99 & ~this.state.w56;
    this.state.w99 = this.state.w36 | this.state.w99;
    this.state.w102 = this.state.w102 & ~this.state.w122;
    this.state.w102 = this.state.w94 ^ this.state.w102;
    this.state.w101 = this.state.w102 ^ this.state.w101;
    this.state.w101 = this.state.w36 | this.state.w101;
    this.state.w102 = this.state.w44 ^ this.state.w132;
    // From here on w0 is scratch. It no longer holds the masked input value, and later reads of
    // w0, such as w56 & ~w0 and the w71 chain, see this new word.
    this.state.w0 = this.state.w122 | this.state.w102;
    this.state.w0 = this.state.w94 ^ this.state.w0;
    this.state.w128 = this.state.w56 & ~this.state.w0;
    this.state.w114 = this.state.w102 ^ this.state.w114;
    this.state.w114 = this.state.w56 | this.state.w114;
    this.state.w111 = this.state.w44 & this.state.w132;
    this.state.w72 = this.state.w111 ^ this.state.w72;
    this.state.w72 = this.state.w36 | this.state.w72;
    this.state.w95 = this.state.w111 & ~this.state.w122;
    this.state.w95 = this.state.w94 ^ this.state.w95;
    this.state.w95 = this.state.w36 | this.state.w95;
    this.state.w66 = this.state.w122 | this.state.w111;
    this.state.w66 = this.state.w111 ^ this.state.w66;
    this.state.w163 = this.state.w66 ^ this.state.w163;
    this.state.w163 = this.state.w36 | this.state.w163;
    this.state.w66 = this.state.w111 & this.state.w56;
    this.state.w52 = this.state.w122 | this.state.w111;
    this.state.w52 = this.state.w102 ^ this.state.w52;
    this.state.w66 = this.state.w52 ^ this.state.w66;
    this.state.w99 = this.state.w66 ^ this.state.w99;
    this.state.w66 = this.state.w132 & ~this.state.w111;
    this.state.w52 = this.state.w122 | this.state.w66;
    this.state.w52 = this.state.w56 & ~this.state.w52;
    this.state.w147 = this.state.w122 | this.state.w66;
    this.state.w147 = this.state.w94 ^ this.state.w147;
    this.state.w52 = this.state.w147 ^ this.state.w52;
    this.state.w95 = this.state.w52 ^ this.state.w95;
    this.state.w95 = this.state.w95 & ~this.state.w108;
    this.state.w71 = this.state.w66 ^ this.state.w71;
    this.state.w156 = this.state.w71 ^ this.state.w156;
    this.state.w72 = this.state.w156 ^ this.state.w72;
    this.state.w162 = this.state.w72 ^ this.state.w162;
    // w23 takes the w162 chain. The block below gates the w61 and w31 products by w23, w7 and w39,
    // and feeds w32, w50 and w54 in turn.
    this.state.w23 = this.state.w162 ^ this.state.w23;
    this.state.w162 = this.state.w139 ^ this.state.w23;
    this.state.w72 = this.state.w15 | this.state.w162;
    this.state.w156 = this.state.w162 & this.state.w15;
    this.state.w156 = this.state.w162 ^ this.state.w156;
    this.state.w156 = this.state.w7 & ~this.state.w156;
    this.state.w162 = this.state.w23 & ~this.state.w186;
    this.state.w162 = this.state.w131 ^ this.state.w162;
    this.state.w68 = this.state.w162 ^ this.state.w68;
    this.state.w68 = this.state.w7 & ~this.state.w68;
    this.state.w66 = this.state.w23 & this.state.w178;
    this.state.w66 = this.state.w131 ^ this.state.w66;
    this.state.w66 = this.state.w15 | this.state.w66;
    this.state.w52 = this.state.w23 & ~this.state.w131;
    this.state.w52 = this.state.w127 ^ this.state.w52;
    this.state.w72 = this.state.w52 ^ this.state.w72;
    this.state.w72 = this.state.w7 & ~this.state.w72;
    this.state.w52 = this.state.w23 & this.state.w61;
    this.state.w66 = this.state.w52 ^ this.state.w66;
    this.state.w72 = this.state.w66 ^ this.state.w72;
    this.state.w72 = this.state.w39 & this.state.w72;
    this.state.w66 = this.state.w23 & ~this.state.w186;
    this.state.w66 = this.state.w127 ^ this.state.w66;
    this.state.w180 = this.state.w66 ^ this.state.w180;
    this.state.w68 = this.state.w180 ^ this.state.w68;
    this.state.w68 = this.state.w39 & this.state.w68;
    this.state.w180 = this.state.w23 & this.state.w61;
    this.state.w180 = this.state.w31 ^ this.state.w180;
    this.state.w140 = this.state.w180 ^ this.state.w140;
    this.state.w140 = this.state.w7 & this.state.w140;
    this.state.w180 = this.state.w23 & ~this.state.w131;
    this.state.w180 = this.state.w139 ^ this.state.w180;
    this.state.w140 = this.state.w180 ^ this.state.w140;
    this.state.w140 = this.state.w39 & ~this.state.w140;
    this.state.w178 = this.state.w23 & ~this.state.w178;
    this.state.w178 = this.state.w186 ^ this.state.w178;
    this.state.w58 = this.state.w178 ^ this.state.w58;
    this.state.w178 = this.state.w23 & this.state.w131;
    this.state.w178 = this.state.w181 ^ this.state.w178;
    this.state.w184 = this.state.w178 ^ this.state.w184;
    this.state.w184 = this.state.w7 & this.state.w184;
    this.state.w83 = this.state.w178 ^ this.state.w83;
    this.state.w81 = this.state.w83 ^ this.state.w81;
    this.state.w140 = this.state.w81 ^ this.state.w140;
    this.state.w140 = this.state.w140 ^ this.state.w122;
    this.state.w81 = this.state.w23 & this.state.w61;
    // (w23 & w61) ^ w61 keeps the lanes of w61 that are clear in w23, so w81 becomes w61 & ~w23.
    // With w23=1100 and w61=1010 the AND is 1000 and the result is 0010.
    this.state.w81 = this.state.w61 ^ this.state.w81;
    this.state.w81 = this.state.w81 & this.state.w15;
    this.state.w81 = this.state.w7 & ~this.state.w81;
    this.state.w81 = this.state.w58 ^ this.state.w81;
    this.state.w58 = this.state.w23 & ~this.state.w131;
    this.state.w58 = this.state.w131 ^ this.state.w58;
    this.state.w183 = this.state.w58 ^ this.state.w183;
    this.state.w183 = this.state.w7 & this.state.w183;
    this.state.w183 = this.state.w39 & ~this.state.w183;
    this.state.w183 = this.state.w81 ^ this.state.w183;
    this.state.w32 = this.state.w183 ^ this.state.w32;
    // w183, w81 and w58 all start as w32 & ~w159 and are then mixed into separate chains. w131
    // becomes w159 & ~w32 and w83 the OR. With w32=1100 and w159=1010 the three copies are 0100,
    // w131 is 0010 and w83 is 1110.
    this.state.w183 = this.state.w32 & ~this.state.w159;
    this.state.w81 = this.state.w32 & ~this.state.w159;
    this.state.w58 = this.state.w32 & ~this.state.w159;
    this.state.w131 = this.state.w159 | this.state.w32;
    this.state.w131 = this.state.w32 ^ this.state.w131;
    this.state.w83 = this.state.w159 | this.state.w32;
    this.state.w178 = this.state.w23 & ~this.state.w61;
    this.state.w178 = this.state.w139 ^ this.state.w178;
    this.state.w139 = this.state.w178 ^ this.state.w15;
    this.state.w184 = this.state.w139 ^ this.state.w184;
    this.state.w68 = this.state.w184 ^ this.state.w68;
    this.state.w50 = this.state.w68 ^ this.state.w50;
    // Pairwise forms of w4 and w50. With w4=1100 and w50=1010: w68 is 1110, w184 1000, w139 0110,
    // w181 0100 and w180 0010. w186 ends equal to w184 because clearing w4 & ~w50 from w4 leaves
    // the AND, and w66 ends equal to w68.
    this.state.w68 = this.state.w4 | this.state.w50;
    this.state.w184 = this.state.w50 & this.state.w4;
    this.state.w139 = this.state.w50 ^ this.state.w4;
    this.state.w181 = this.state.w4 & ~this.state.w50;
    this.state.w186 = this.state.w4 & ~this.state.w181;
    this.state.w180 = this.state.w50 & ~this.state.w4;
    this.state.w66 = this.state.w4 | this.state.w180;
    this.state.w178 = this.state.w15 | this.state.w178;
    this.state.w178 = this.state.w162 ^ this.state.w178;
    this.state.w156 = this.state.w178 ^ this.state.w156;
    this.state.w72 = this.state.w156 ^ this.state.w72;
    this.state.w54 = this.state.w72 ^ this.state.w54;
    this.state.w71 = this.state.w56 | this.state.w71;
    this.state.w71 = this.state.w0 ^ this.state.w71;
    this.state.w71 = this.state.w71 & ~this.state.w36;
    this.state.w111 = this.state.w56 | this.state.w111;
    this.state.w163 = this.state.w111 ^ this.state.w163;
    this.state.w163 = this.state.w108 | this.state.w163;
    this.state.w163 = this.state.w99 ^ this.state.w163;
    // Second phase for w117. Reads of w117 before this step used its entry value, and every gate
    // from here on uses the updated word; reordering this XOR past any of them changes those
    // results.
    this.state.w117 = this.state.w163 ^ this.state.w117;
    this.state.w163 = this.state.w117 & ~this.state.w134;
    this.state.w99 = this.state.w163 & ~this.state.w11;
    this.state.w99 = this.state.w117 ^ this.state.w99;
    this.state.w111 = this.state.w161 | this.state.w99;
    this.state.w111 = this.state.w117 ^ this.state.w111;
    this.state.w111 = this.state.w41 | this.state.w111;
    // The entry value of w56 was last read in the two OR steps just above. Both w56 and w0 now
    // start as w163 & ~w161 and are extended along different chains.
    this.state.w56 = this.state.w163 & ~this.state.w161;
    this.state.w0 = this.state.w163 & ~this.state.w161;
    this.state.w158 = this.state.w117 & ~this.state.w158;
    // The entry value of w1 is read only here, before w1 is reassigned to w129 & w158 on the next
    // line.
    this.state.w158 = this.state.w1 ^ this.state.w158;
    this.state.w1 = this.state.w129 & this.state.w158;
    this.state.w72 = this.state.w117 | this.state.w67;
    this.state.w72 = this.state.w72 & ~this.state.w129;
    this.state.w72 = this.state.w158 ^ this.state.w72;
    this.state.w158 = this.state.w134 & ~this.state.w117;
    this.state.w156 = this.state.w158 & ~this.state.w11;
    this.state.w178 = this.state.w156 & ~this.state.w161;
    this.state.w156 = this.state.w161 | this.state.w156;
    this.state.w130 = this.state.w117 | this.state.w130;
    this.state.w130 = this.state.w64 ^ this.state.w130;
    this.state.w1 = this.state.w130 ^ this.state.w1;
    this.state.w130 = this.state.w134 | this.state.w117;
    this.state.w162 = this.state.w11 | this.state.w130;
    this.state.w127 = this.state.w161 | this.state.w130;
    // (w161 | w130) ^ w130 leaves w161 & ~w130. With w161=1100 and w130=1010 the OR is 1110 and
    // the result is 0100.
    this.state.w127 = this.state.w130 ^ this.state.w127;
    // The same word w130 & ~w11 is computed for w52, w147 and w17 in this run of steps, because
    // each is then extended differently: w52 with w134, w147 with w96, and w17 by OR with w161.
    this.state.w52 = this.state.w130 & ~this.state.w11;
    this.state.w52 = this.state.w134 ^ this.state.w52;
    this.state.w0 = this.state.w52 ^ this.state.w0;
    this.state.w0 = this.state.w41 | this.state.w0;
    this.state.w52 = this.state.w130 & ~this.state.w11;
    this.state.w147 = this.state.w130 & ~this.state.w11;
    this.state.w94 = this.state.w130 & ~this.state.w117;
    this.state.w166 = this.state.w11 | this.state.w94;
    this.state.w166 = this.state.w163 ^ this.state.w166;
    this.state.w17 = this.state.w130 & ~this.state.w11;
    this.state.w17 = this.state.w161 | this.state.w17;
    this.state.w168 = this.state.w117 & this.state.w168;
    this.state.w168 = this.state.w129 & ~this.state.w168;
    this.state.w57 = this.state.w134 & this.state.w117;
    this.state.w185 = this.state.w57 & ~this.state.w11;
    this.state.w185 = this.state.w117 ^ this.state.w185;
    this.state.w48 = this.state.w161 | this.state.w185;
    this.state.w185 = this.state.w185 & this.state.w161;
    this.state.w185 = this.state.w117 ^ this.state.w185;
    this.state.w185 = this.state.w41 | this.state.w185;
    this.state.w96 = this.state.w117 & ~this.state.w57;
    this.state.w137 = this.state.w11 | this.state.w96;
    this.state.w137 = this.state.w130 ^ this.state.w137;
    this.state.w156 = this.state.w137 ^ this.state.w156;
    this.state.w111 = this.state.w156 ^ this.state.w111;
    this.state.w147 = this.state.w96 ^ this.state.w147;
    this.state.w73 = this.state.w147 ^ this.state.w73;
    this.state.w73 = this.state.w73 & ~this.state.w41;
    this.state.w73 = this.state.w127 ^ this.state.w73;
    this.state.w73 = this.state.w112 & ~this.state.w73;
    this.state.w178 = this.state.w57 ^ this.state.w178;
    this.state.w127 = this.state.w57 & ~this.state.w11;
    this.state.w127 = this.state.w158 ^ this.state.w127;
    this.state.w158 = this.state.w11 | this.state.w117;
    this.state.w158 = this.state.w130 ^ this.state.w158;
    this.state.w158 = this.state.w161 & ~this.state.w158;
    this.state.w158 = this.state.w117 ^ this.state.w158;
    this.state.w158 = this.state.w158 & ~this.state.w41;
    this.state.w6 = this.state.w6 & ~this.state.w117;
    this.state.w74 = this.state.w117 & this.state.w74;
    this.state.w74 = this.state.w98 ^ this.state.w74;
    this.state.w74 = this.state.w129 & this.state.w74;
    this.state.w74 = this.state.w176 ^ this.state.w74;
    this.state.w74 = this.state.w161 | this.state.w74;
    this.state.w74 = this.state.w1 ^ this.state.w74;
    // Second XOR contribution to w42 in this pass. The w42-gated steps after it, here and after
    // the w26 update, see the new value.
    this.state.w42 = this.state.w74 ^ this.state.w42;
    this.state.w74 = this.state.w42 & ~this.state.w186;
    this.state.w74 = this.state.w50 ^ this.state.w74;
    this.state.w74 = this.state.w124 | this.state.w74;
    this.state.w1 = this.state.w42 & ~this.state.w180;
    this.state.w176 = this.state.w134 ^ this.state.w117;
    this.state.w98 = this.state.w176 & ~this.state.w11;
    this.state.w98 = this.state.w57 ^ this.state.w98;
    this.state.w48 = this.state.w98 ^ this.state.w48;
    this.state.w185 = this.state.w48 ^ this.state.w185;
    this.state.w162 = this.state.w176 ^ this.state.w162;
    this.state.w17 = this.state.w162 ^ this.state.w17;
    this.state.w0 = this.state.w17 ^ this.state.w0;
    this.state.w73 = this.state.w0 ^ this.state.w73;
    // w14 is paired with the w187 and w22 products from above. (w14 & w187) ^ w187 gives w187 &
    // ~w14, and (w14 & ~w187) ^ w187 gives w14 | w187. With w14=1100 and w187=1010 these are 0010
    // and 1110.
    this.state.w14 = this.state.w73 ^ this.state.w14;
    this.state.w73 = this.state.w14 & this.state.w187;
    this.state.w73 = this.state.w187 ^ this.state.w73;
    this.state.w0 = this.state.w78 ^ this.state.w14;
    this.state.w17 = this.state.w14 & this.state.w187;
    this.state.w17 = this.state.w22 ^ this.state.w17;
    this.state.w162 = this.state.w14 & this.state.w141;
    this.state.w48 = this.state.w14 & ~this.state.w187;
    this.state.w48 = this.state.w187 ^ this.state.w48;
    this.state.w98 = this.state.w14 & this.state.w22;
    this.state.w98 = this.state.w141 ^ this.state.w98;
    this.state.w57 = this.state.w14 & this.state.w182;
    this.state.w57 = this.state.w3 ^ this.state.w57;
    this.state.w3 = this.state.w14 & this.state.w3;
    this.state.w3 = this.state.w104 ^ this.state.w3;
    this.state.w130 = this.state.w14 & ~this.state.w27;
    this.state.w130 = this.state.w141 ^ this.state.w130;
    this.state.w147 = this.state.w14 & ~this.state.w187;
    this.state.w147 = this.state.w22 ^ this.state.w147;
    this.state.w96 = this.state.w14 & ~this.state.w187;
    this.state.w96 = this.state.w182 ^ this.state.w96;
    this.state.w156 = this.state.w14 & this.state.w27;
    this.state.w156 = this.state.w27 ^ this.state.w156;
    this.state.w137 = this.state.w14 & ~this.state.w78;
    this.state.w137 = this.state.w104 ^ this.state.w137;
    this.state.w104 = this.state.w14 & this.state.w187;
    this.state.w104 = this.state.w182 ^ this.state.w104;
    this.state.w182 = this.state.w176 & ~this.state.w11;
    this.state.w182 = this.state.w163 ^ this.state.w182;
    this.state.w56 = this.state.w182 ^ this.state.w56;
    this.state.w56 = this.state.w56 & ~this.state.w41;
    this.state.w56 = this.state.w112 & ~this.state.w56;
    this.state.w182 = this.state.w161 | this.state.w176;
    this.state.w182 = this.state.w99 ^ this.state.w182;
    this.state.w182 = this.state.w182 & ~this.state.w41;
    this.state.w182 = this.state.w178 ^ this.state.w182;
    this.state.w182 = this.state.w112 & this.state.w182;
    this.state.w182 = this.state.w111 ^ this.state.w182;
    this.state.w105 = this.state.w182 ^ this.state.w105;
    this.state.w52 = this.state.w176 ^ this.state.w52;
    this.state.w52 = this.state.w161 | this.state.w52;
    this.state.w52 = this.state.w166 ^ this.state.w52;
    this.state.w158 = this.state.w52 ^ this.state.w158;
    this.state.w56 = this.state.w158 ^ this.state.w56;
    this.state.w36 = this.state.w56 ^ this.state.w36;
    this.state.w172 = this.state.w172 & ~this.state.w117;
    this.state.w93 = this.state.w117 & this.state.w93;
    this.state.w93 = this.state.w129 & this.state.w93;
    this.state.w119 = this.state.w117 & ~this.state.w119;
    this.state.w119 = this.state.w177 ^ this.state.w119;
    this.state.w119 = this.state.w129 & this.state.w119;
    this.state.w119 = this.state.w6 ^ this.state.w119;
    this.state.w119 = this.state.w161 | this.state.w119;
    this.state.w173 = this.state.w117 & this.state.w173;
    this.state.w173 = this.state.w97 ^ this.state.w173;
    this.state.w173 = this.state.w129 & this.state.w173;
    this.state.w173 = this.state.w172 ^ this.state.w173;
    this.state.w173 = this.state.w161 | this.state.w173;
    this.state.w173 = this.state.w72 ^ this.state.w173;
    this.state.w38 = this.state.w173 ^ this.state.w38;
    this.state.w173 = this.state.w161 | this.state.w117;
    this.state.w173 = this.state.w127 ^ this.state.w173;
    this.state.w173 = this.state.w41 | this.state.w173;
    this.state.w174 = this.state.w117 & ~this.state.w174;
    this.state.w174 = this.state.w60 ^ this.state.w174;
    this.state.w60 = this.state.w11 | this.state.w117;
    this.state.w60 = this.state.w161 | this.state.w60;
    this.state.w60 = this.state.w94 ^ this.state.w60;
    this.state.w173 = this.state.w60 ^ this.state.w173;
    this.state.w173 = this.state.w112 & ~this.state.w173;
    this.state.w173 = this.state.w185 ^ this.state.w173;
    // w76 is updated from the w173 chain. The block below builds forms of w76, w32 and w159. For
    // example, w173 becomes (w159 | w32 | w76) ^ w76, which is (w159 | w32) & ~w76: with w76=1100,
    // w32=1010 and w159=0001 that is 0011.
    this.state.w76 = this.state.w173 ^ this.state.w76;
    this.state.w173 = this.state.w32 | this.state.w76;
    this.state.w185 = this.state.w159 | this.state.w173;
    this.state.w173 = this.state.w159 | this.state.w173;
    this.state.w173 = this.state.w76 ^ this.state.w173;
    this.state.w60 = this.state.w76 ^ this.state.w32;
    this.state.w94 = this.state.w159 | this.state.w60;
    this.state.w127 = this.state.w60 & ~this.state.w159;
    this.state.w72 = this.state.w60 ^ this.state.w159;
    this.state.w172 = this.state.w32 & ~this.state.w76;
    // w172 is w32 & ~w76, so clearing it from w32 leaves w32 & w76 before w159 is OR-ed in. With
    // w32=1010 and w76=1100, w172 is 0010 and the AND is 1000.
    this.state.w97 = this.state.w32 & ~this.state.w172;
    this.state.w97 = this.state.w159 | this.state.w97;
    this.state.w97 = this.state.w172 ^ this.state.w97;
    this.state.w183 = this.state.w172 ^ this.state.w183;
    this.state.w127 = this.state.w172 ^ this.state.w127;
    this.state.w6 = this.state.w76 & this.state.w32;
    this.state.w6 = this.state.w6 ^ this.state.w159;
    this.state.w177 = this.state.w76 & ~this.state.w32;
    this.state.w56 = this.state.w32 | this.state.w177;
    this.state.w94 = this.state.w56 ^ this.state.w94;
    this.state.w56 = this.state.w56 & ~this.state.w159;
    this.state.w56 = this.state.w76 ^ this.state.w56;
    this.state.w158 = this.state.w159 | this.state.w177;
    this.state.w158 = this.state.w60 ^ this.state.w158;
    this.state.w60 = this.state.w177 & ~this.state.w159;
    this.state.w58 = this.state.w177 ^ this.state.w58;
    this.state.w171 = this.state.w117 & ~this.state.w171;
    this.state.w171 = this.state.w154 ^ this.state.w171;
    this.state.w171 = this.state.w129 & ~this.state.w171;
    this.state.w171 = this.state.w174 ^ this.state.w171;
    this.state.w119 = this.state.w171 ^ this.state.w119;
    // w24 receives the w119 chain. Below, the updated w24 gates the w76, w32 and w159 forms, and
    // many results are then masked by w86, which was updated earlier in the w55 block.
    this.state.w24 = this.state.w119 ^ this.state.w24;
    this.state.w173 = this.state.w173 & ~this.state.w24;
    this.state.w173 = this.state.w72 ^ this.state.w173;
    this.state.w119 = this.state.w131 & this.state.w24;
    this.state.w119 = this.state.w83 ^ this.state.w119;
    this.state.w119 = this.state.w86 & ~this.state.w119;
    this.state.w56 = this.state.w24 | this.state.w56;
    this.state.w81 = this.state.w24 & ~this.state.w81;
    this.state.w81 = this.state.w94 ^ this.state.w81;
    this.state.w131 = this.state.w131 & this.state.w24;
    this.state.w131 = this.state.w185 ^ this.state.w131;
    this.state.w119 = this.state.w131 ^ this.state.w119;
    this.state.w131 = this.state.w172 & ~this.state.w24;
    this.state.w131 = this.state.w172 ^ this.state.w131;
    this.state.w131 = this.state.w86 & ~this.state.w131;
    this.state.w131 = this.state.w81 ^ this.state.w131;
    this.state.w158 = this.state.w24 & ~this.state.w158;
    this.state.w158 = this.state.w72 ^ this.state.w158;
    this.state.w83 = this.state.w24 & ~this.state.w83;
    this.state.w83 = this.state.w127 ^ this.state.w83;
    this.state.w83 = this.state.w86 & ~this.state.w83;
    this.state.w83 = this.state.w56 ^ this.state.w83;
    this.state.w172 = this.state.w24 & ~this.state.w172;
    this.state.w172 = this.state.w76 ^ this.state.w172;
    this.state.w172 = this.state.w86 & ~this.state.w172;
    this.state.w172 = this.state.w173 ^ this.state.w172;
    this.state.w97 = this.state.w97 ^ this.state.w24;
    this.state.w173 = this.state.w24 & ~this.state.w6;
    this.state.w173 = this.state.w76 ^ this.state.w173;
    this.state.w173 = this.state.w173 & this.state.w86;
    this.state.w173 = this.state.w97 ^ this.state.w173;
    this.state.w6 = this.state.w24 | this.state.w6;
    this.state.w6 = this.state.w72 ^ this.state.w6;
    this.state.w6 = this.state.w86 & ~this.state.w6;
    this.state.w72 = this.state.w32 | this.state.w24;
    this.state.w58 = this.state.w58 & this.state.w24;
    this.state.w58 = this.state.w183 ^ this.state.w58;
    this.state.w58 = this.state.w86 & ~this.state.w58;
    this.state.w58 = this.state.w158 ^ this.state.w58;
    this.state.w158 = this.state.w24 & ~this.state.w32;
    this.state.w60 = this.state.w60 & this.state.w24;
    this.state.w60 = this.state.w32 ^ this.state.w60;
    this.state.w6 = this.state.w60 ^ this.state.w6;
    this.state.w60 = this.state.w24 & ~this.state.w32;
    this.state.w175 = this.state.w117 & this.state.w175;
    this.state.w175 = this.state.w136 ^ this.state.w175;
    this.state.w93 = this.state.w175 ^ this.state.w93;
    this.state.w93 = this.state.w93 & ~this.state.w161;
    this.state.w64 = this.state.w117 & ~this.state.w64;
    this.state.w64 = this.state.w167 ^ this.state.w64;
    this.state.w168 = this.state.w64 ^ this.state.w168;
    this.state.w93 = this.state.w168 ^ this.state.w93;
    // w44 still holds the value it accumulated in the w102 block; it is read here and by the w122
    // step before being reused as scratch in the w115 block.
    this.state.w93 = this.state.w93 ^ this.state.w44;
    this.state.w122 = this.state.w44 & ~this.state.w122;
    this.state.w122 = this.state.w102 ^ this.state.w122;
    this.state.w114 = this.state.w122 ^ this.state.w114;
    this.state.w71 = this.state.w114 ^ this.state.w71;
    this.state.w95 = this.state.w71 ^ this.state.w95;
    // w115 is paired with w9, w134 and w63 below. For example, w100 first becomes w115 & ~w9, then
    // w9 | w115 after w9 is OR-ed in, before being XORed with w134.
    this.state.w115 = this.state.w95 ^ this.state.w115;
    this.state.w95 = this.state.w9 & ~this.state.w115;
    this.state.w71 = this.state.w134 & this.state.w95;
    this.state.w114 = this.state.w115 & this.state.w9;
    this.state.w102 = this.state.w134 & this.state.w114;
    this.state.w102 = this.state.w95 ^ this.state.w102;
    this.state.w102 = this.state.w63 | this.state.w102;
    this.state.w95 = this.state.w9 | this.state.w115;
    this.state.w95 = this.state.w134 & ~this.state.w95;
    this.state.w95 = this.state.w95 & this.state.w63;
    this.state.w95 = this.state.w100 ^ this.state.w95;
    this.state.w100 = this.state.w115 & ~this.state.w9;
    this.state.w44 = this.state.w134 & this.state.w100;
    this.state.w44 = this.state.w100 ^ this.state.w44;
    this.state.w44 = this.state.w44 & this.state.w63;
    this.state.w71 = this.state.w100 ^ this.state.w71;
    this.state.w168 = this.state.w63 | this.state.w71;
    this.state.w71 = this.state.w71 & this.state.w63;
    this.state.w100 = this.state.w9 | this.state.w100;
    this.state.w64 = this.state.w134 & this.state.w100;
    this.state.w64 = this.state.w114 ^ this.state.w64;
    this.state.w71 = this.state.w64 ^ this.state.w71;
    this.state.w100 = this.state.w100 ^ this.state.w134;
    this.state.w100 = this.state.w63 & this.state.w100;
    this.state.w100 = this.state.w142 ^ this.state.w100;
    this.state.w100 = this.state.w89 & ~this.state.w100;
    this.state.w142 = this.state.w115 & ~this.state.w63;
    this.state.w142 = this.state.w148 ^ this.state.w142;
    this.state.w142 = this.state.w89 & ~this.state.w142;
    this.state.w142 = this.state.w71 ^ this.state.w142;
    this.state.w142 = this.state.w142 & ~this.state.w112;
    this.state.w71 = this.state.w115 ^ this.state.w9;
    this.state.w144 = this.state.w71 ^ this.state.w144;
    this.state.w144 = this.state.w89 & this.state.w144;
    this.state.w144 = this.state.w95 ^ this.state.w144;
    this.state.w95 = this.state.w134 & ~this.state.w71;
    this.state.w95 = this.state.w9 ^ this.state.w95;
    this.state.w148 = this.state.w63 | this.state.w95;
    this.state.w95 = this.state.w63 | this.state.w95;
    this.state.w64 = this.state.w134 & ~this.state.w71;
    this.state.w64 = this.state.w115 ^ this.state.w64;
    this.state.w95 = this.state.w64 ^ this.state.w95;
    this.state.w95 = this.state.w89 & ~this.state.w95;
    this.state.w95 = this.state.w168 ^ this.state.w95;
    this.state.w95 = this.state.w95 & ~this.state.w112;
    this.state.w168 = this.state.w134 & ~this.state.w71;
    this.state.w168 = this.state.w63 | this.state.w168;
    this.state.w114 = this.state.w134 & ~this.state.w115;
    this.state.w114 = this.state.w71 ^ this.state.w114;
    this.state.w114 = this.state.w114 ^ this.state.w63;
    this.state.w138 = this.state.w115 ^ this.state.w138;
    this.state.w102 = this.state.w138 ^ this.state.w102;
    this.state.w19 = this.state.w102 ^ this.state.w19;
    this.state.w95 = this.state.w19 ^ this.state.w95;
    // w30 receives the w95 chain, and the next step uses the new w30 at once to mask w17, which
    // was built from w14 earlier.
    this.state.w30 = this.state.w95 ^ this.state.w30;
    this.state.w17 = this.state.w17 & ~this.state.w30;
    this.state.w95 = this.state.w89 & this.state.w138;
    this.state.w95 = this.state.w114 ^ this.state.w95;
    this.state.w142 = this.state.w95 ^ this.state.w142;
    // w40 is updated and paired with w24 and w32. w167 becomes w24 | w40, w127 w24 & w40, and w94
    // w40 & w32. With w40=1100, w24=1010 and w32=1010 these are 1110, 1000 and 1000.
    this.state.w40 = this.state.w142 ^ this.state.w40;
    this.state.w142 = this.state.w40 ^ this.state.w24;
    this.state.w95 = this.state.w32 | this.state.w40;
    this.state.w95 = this.state.w142 ^ this.state.w95;
    this.state.w114 = this.state.w40 & ~this.state.w24;
    this.state.w19 = this.state.w114 & ~this.state.w32;
    this.state.w102 = this.state.w114 & ~this.state.w32;
    this.state.w167 = this.state.w24 | this.state.w114;
    this.state.w175 = this.state.w167 & ~this.state.w32;
    this.state.w136 = this.state.w167 & ~this.state.w32;
    this.state.w136 = this.state.w24 ^ this.state.w136;
    this.state.w60 = this.state.w114 ^ this.state.w60;
    this.state.w183 = this.state.w114 & ~this.state.w32;
    this.state.w183 = this.state.w24 ^ this.state.w183;
    this.state.w97 = this.state.w40 | this.state.w24;
    this.state.w72 = this.state.w97 ^ this.state.w72;
    this.state.w97 = this.state.w40 & ~this.state.w32;
    this.state.w56 = this.state.w24 & ~this.state.w40;
    this.state.w102 = this.state.w56 ^ this.state.w102;
    this.state.w127 = this.state.w24 & ~this.state.w56;
    this.state.w175 = this.state.w127 ^ this.state.w175;
    this.state.w81 = this.state.w32 | this.state.w127;
    this.state.w81 = this.state.w56 ^ this.state.w81;
    this.state.w185 = this.state.w56 & ~this.state.w32;
    this.state.w185 = this.state.w167 ^ this.state.w185;
    // w167's OR value has already been read by the w175, w136 and w185 steps, so the name can be
    // reassigned to w56 ^ w32.
    this.state.w167 = this.state.w56 ^ this.state.w32;
    this.state.w94 = this.state.w40 & ~this.state.w32;
    this.state.w94 = this.state.w40 ^ this.state.w94;
    this.state.w171 = this.state.w40 & this.state.w24;
    this.state.w171 = this.state.w171 & ~this.state.w32;
    this.state.w171 = this.state.w127 ^ this.state.w171;
    this.state.w148 = this.state.w138 ^ this.state.w148;
    this.state.w148 = this.state.w89 & this.state.w148;
    this.state.w168 = this.state.w138 ^ this.state.w168;
    this.state.w148 = this.state.w168 ^ this.state.w148;
    this.state.w148 = this.state.w148 | this.state.w112;
    this.state.w148 = this.state.w144 ^ this.state.w148;
    this.state.w12 = this.state.w148 ^ this.state.w12;
    this.state.w148 = this.state.w134 & this.state.w115;
    this.state.w148 = this.state.w71 ^ this.state.w148;
    this.state.w71 = this.state.w63 & this.state.w148;
    this.state.w71 = this.state.w138 ^ this.state.w71;
    this.state.w100 = this.state.w71 ^ this.state.w100;
    this.state.w148 = this.state.w63 & ~this.state.w148;
    this.state.w148 = this.state.w64 ^ this.state.w148;
    this.state.w148 = this.state.w89 & this.state.w148;
    this.state.w148 = this.state.w44 ^ this.state.w148;
    this.state.w148 = this.state.w112 | this.state.w148;
    this.state.w148 = this.state.w100 ^ this.state.w148;
    // w26 is the last input word updated before the closing block, which combines it with w4, w50,
    // w42 and the w4/w50 pair forms built earlier.
    this.state.w26 = this.state.w148 ^ this.state.w26;
    this.state.w148 = this.state.w26 & this.state.w4;
    // (w26 & w4) ^ w4 leaves w4 & ~w26, which the next step clears from w42. With w26=1100 and
    // w4=1010 the result is 0010.
    this.state.w148 = this.state.w4 ^ this.state.w148;
    this.state.w148 = this.state.w42 & ~this.state.w148;
    this.state.w100 = this.state.w26 & this.state.w180;
    this.state.w100 = this.state.w4 ^ this.state.w100;
    this.state.w44 = this.state.w42 & ~this.state.w100;
    this.state.w100 = this.state.w42 & ~this.state.w100;
    this.state.w64 = this.state.w4 ^ this.state.w26;
    this.state.w64 = this.state.w42 & ~this.state.w64;
    // The same pattern as above, (w26 & w139) ^ w139, gives w139 & ~w26.
    this.state.w71 = this.state.w26 & this.state.w139;
    this.state.w71 = this.state.w139 ^ this.state.w71;
    this.state.w138 = this.state.w42 & ~this.state.w26;
    this.state.w144 = this.state.w26 & this.state.w4;
    this.state.w144 = this.state.w186 ^ this.state.w144;
    this.state.w144 = this.state.w42 & ~this.state.w144;
    this.state.w168 = this.state.w26 & ~this.state.w180;
    this.state.w168 = this.state.w181 ^ this.state.w168;
    this.state.w138 = this.state.w168 ^ this.state.w138;
    this.state.w148 = this.state.w168 ^ this.state.w148;
    this.state.w148 = this.state.w148 & ~this.state.w124;
    this.state.w168 = this.state.w26 & ~this.state.w4;
    this.state.w168 = this.state.w181 ^ this.state.w168;
    this.state.w168 = this.state.w168 & this.state.w42;
    // Likewise w127 becomes w181 & ~w26. With w181=0110 and w26=1100 that is 0010.
    this.state.w127 = this.state.w26 & this.state.w181;
    this.state.w127 = this.state.w181 ^ this.state.w127;
    this.state.w174 = this.state.w26 & ~this.state.w181;
    this.state.w174 = this.state.w50 ^ this.state.w174;
    this.state.w64 = this.state.w174 ^ this.state.w64;
    this.state.w64 = this.state.w64 & ~this.state.w124;
    this.state.w68 = this.state.w26 & ~this.state.w68;
    this.state.w68 = this.state.w68 & ~this.state.w42;
    this.state.w68 = this.state.w124 | this.state.w68;
    this.state.w68 = this.state.w138 ^ this.state.w68;
    this.state.w138 = this.state.w26 & this.state.w50;
    this.state.w138 = this.state.w186 ^ this.state.w138;
    this.state.w138 = this.state.w42 & ~this.state.w138;
    this.state.w174 = this.state.w26 & this.state.w4;
    this.state.w174 = this.state.w42 & ~this.state.w174;
    this.state.w174 = this.state.w71 ^ this.state.w174;
    this.state.w174 = this.state.w174 & ~this.state.w124;
    // Recomputes w26 & ~w181, because w174, which held that word, has since been changed by the
    // w50 XOR.
    this.state.w177 = this.state.w26 & ~this.state.w181;
    this.state.w177 = this.state.w4 ^ this.state.w177;
    // Closing step of the pass. w1 holds w42 & ~w180 from just after the second w42 update;
    // folding in w4 ^ (w26 & ~w181) and then XOR-ing into w74 makes w74 the XOR of that w1 with
    // the earlier term w124 | (w50 ^ (w42 & ~w186)).
    this.state.w1 = this.state.w177 ^ this.state.w1;
    this.state.w74 = this.state.w1 ^ this.state.w74;
  }
}
