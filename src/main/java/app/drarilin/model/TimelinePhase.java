/*
 * Names three timeline phases, each with methods running empty counting loops; the longer chains
 * call shorter loop methods before or after their own loop and touch no state.
 */
package app.drarilin.model;

public enum TimelinePhase {
    BEFORE,
    WEATHER,
    LATER;

    public void runEightySevenLoopChain() {
        loopFiftyThenFortyTwo();
        for (int i = 0; i < 87; i++) {
        }
        loopSeventeen();
    }

    /**
     * Runs the 54-iteration loop first, then its own 87, for 141 iterations.
     */
    public void loopFiftyFourThenEightySeven() {
        loopFiftyFour();
        for (int i = 0; i < 87; i++) {
        }
    }

    public void loopFiftyThenFortyTwo() {
        for (int i = 0; i < 50; i++) {
        }
        loopFortyTwo();
    }

    public void loopFiftyFourThenFiftyOne() {
        loopFiftyFour();
        for (int i = 0; i < 51; i++) {
        }
    }

    /**
     * Runs 64 iterations, then the 87-loop chain's 50, 42, 87 and 17, so 260 in all.
     */
    public void loopSixtyFourThenChain() {
        for (int i = 0; i < 64; i++) {
        }
        runEightySevenLoopChain();
    }

    public void loopFortyTwo() {
        for (int i = 0; i < 42; i++) {
        }
    }

    public void loopSeventeen() {
        for (int i = 0; i < 17; i++) {
        }
    }

    public void loopNine() {
        for (int i = 0; i < 9; i++) {
        }
    }

    public void loopThirtySix() {
        for (int i = 0; i < 36; i++) {
        }
    }

    public void loopFiftyFour() {
        for (int i = 0; i < 54; i++) {
        }
    }
}
