/*
 * Checks that each bitsliced transform treats the 64 bit positions of every word as independent
 * lanes. It runs a transform once on random words, then once per lane on words holding only that
 * lane's bit in bit 0, and compares the results bit by bit. run copies an array into every
 * BitsliceState field, applies the transform and reads the fields back, all through one reflected
 * field array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    private static final Field[] WORDS = BitsliceState.class.getDeclaredFields();

    private static long[] run(Function<BitsliceState, BlockTransform> make, long[] words) throws Exception {
        BitsliceState state = new BitsliceState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        // apply gets null arrays because these passes work on the state they were built with.
        make.apply(state).apply(null, null);
        long[] out = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            out[i] = WORDS[i].getLong(state);
        }
        return out;
    }

    /** Every lane of a state of mixed words gives what that lane's bits alone give in lane 0. */
    @Test
    public void eachBitLaneIsComputedOnItsOwn() throws Exception {
        // The fixed seed 7 gives the same words on every run, so a failure repeats.
        Random random = new Random(7);
        long[] mixed = new long[WORDS.length];
        for (int i = 0; i < mixed.length; i++) {
            mixed[i] = random.nextLong();
        }
        List<Function<BitsliceState, BlockTransform>> transforms = List.of(BitsliceRound::new,
                KeccakPermutation::new, PermutationRound::new, RoundFunction::new, StatePermutation::new);
        for (Function<BitsliceState, BlockTransform> make : transforms) {
            long[] all = run(make, mixed);
            for (int lane = 0; lane < 64; lane++) {
                long[] alone = new long[mixed.length];
                for (int i = 0; i < mixed.length; i++) {
                    alone[i] = (mixed[i] >>> lane) & 1;
                }
                long[] one = run(make, alone);
                for (int i = 0; i < mixed.length; i++) {
                    assertEquals(WORDS[i].getName() + " lane " + lane, one[i] & 1, (all[i] >>> lane) & 1);
                }
            }
        }
    }
}
