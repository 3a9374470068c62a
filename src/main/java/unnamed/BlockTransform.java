package unnamed;

/** One pass over a block; the bitsliced passes work on their BitsliceState instead of the arrays. */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
