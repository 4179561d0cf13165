/*
 * Lists four media kinds and gives each constant methods that run empty counting loops, some of
 * which call others in a fixed order.
 */
package app.drarilin.model;

public enum MediaType {
    IMAGE,
    MP4,
    JSON_ANIM,
    UNKNOWN;

    public void runTwelveLoopChain() {
        loopFortyNine();
        for (int i = 0; i < 12; i++) {
        }
        loopFortyEight();
    }

    /**
     * Runs 28 iterations, then its own 77, then the twelve-loop chain's 49, 12 and 48, for 214 in
     * all, reading or changing no state.
     */
    public void runSeventySevenLoopChain() {
        loopTwentyEight();
        for (int i = 0; i < 77; i++) {
        }
        runTwelveLoopChain();
    }

    public void loopFortyEight() {
        for (int i = 0; i < 48; i++) {
        }
    }

    public void loopTwentyEight() {
        for (int i = 0; i < 28; i++) {
        }
    }

    public void loopFortyNine() {
        for (int i = 0; i < 49; i++) {
        }
    }

    public void loopFortyFour() {
        for (int i = 0; i < 44; i++) {
        }
    }
}
