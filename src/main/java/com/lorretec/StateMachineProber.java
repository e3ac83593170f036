/*
 * Charset prober that feeds each input byte through a coding state machine and scores completed
 * characters with a distribution analyzer. handleData drives the machine and stops early on a
 * definite rejection or match. Otherwise it promotes detection to FOUND_IT once enough characters
 * score with high confidence, while getConfidence just reports the analyzer's score. lastBytes
 * carries one chunk's final byte into the next call, and reset restores the machine, state,
 * analyzer and that buffer for new input.
 */
package com.lorretec;

import java.util.Arrays;

public final class StateMachineProber extends CharsetProber {
    /**
     * Shared model built from the class, state and character-length tables and named with the
     * probed charset.
     */
    public static final StateMachineModel PROFILE = new StateMachineModel(new PackedIntArray(StateMachineModel.CLASS_TABLE), 5, new PackedIntArray(StateMachineModel.STATE_TABLE), StateMachineModel.CHAR_LEN_TABLE, CharsetNames.PROBED_CHARSET);
    public CharsetProber.ProbingState state;
    public ProberCharDistribution distributionAnalyzer;
    /**
     * Carry buffer: slot 0 keeps the previous chunk's last byte and slot 1 receives the current
     * chunk's first byte.
     */
    public byte[] lastBytes;
    public CodingStateMachine stateMachine;

    @Override
    public String getCharsetName() {
        return CharsetNames.PROBED_CHARSET;
    }

    @Override
    public float getConfidence() {
        return distributionAnalyzer.getConfidence();
    }

    @Override
    public CharsetProber.ProbingState getState() {
        return state;
    }

    @Override
    public CharsetProber.ProbingState handleData(int length, byte[] buff) {
        int i;
        CharDistributionAnalyzer analyzer;
        byte[] previous;
        for (i = 0; true; ++i) {
            // previous and analyzer are reloaded from the fields on every pass, so after any break
            // they are ready for the carry and confidence steps below.
            previous = lastBytes;
            analyzer = distributionAnalyzer;
            if (i >= length) {
                break;
            }
            byte b = buff[i];
            int code = stateMachine.nextState(b);
            // A return of 1 rejects the input and 2 confirms it; either ends the loop with the
            // state already set for the caller.
            if (code == 1) {
                this.state = CharsetProber.ProbingState.NOT_ME;
                break;
            }
            if (code == 2) {
                this.state = CharsetProber.ProbingState.FOUND_IT;
                break;
            }
            // Only a return of 0 hands a character to the analyzer, sized by the machine's current
            // character length.
            if (code == 0) {
                code = stateMachine.currentCharLength;
                if (i == 0) {
                    // The first character may start with the last byte of the previous chunk
                    previous[1] = buff[0];
                    analyzer.handleChar(0, code, previous);
                } else {
                    analyzer.handleChar(i - 1, code, buff);
                }
            }
        }
        // Saves this chunk's final byte so the next call can pair it with that call's first byte.
        previous[0] = buff[length - 1];
        if (this.state == CharsetProber.ProbingState.DETECTING) {
            // While still detecting, the prober commits only past 1024 characters and above 0.95
            // confidence. For example, 1025 characters at 0.96 gives FOUND_IT, while exactly 1024
            // stays DETECTING.
            if ((analyzer.totalChars > 0x400)
                    && (analyzer.getConfidence() > 0.95f)) {
                this.state = CharsetProber.ProbingState.FOUND_IT;
            }
        }

        return this.state;
    }

    @Override
    public void reset() {
        // Putting the machine back to state 0 and zero-filling lastBytes keeps any partial
        // character from earlier input out of the next scan.
        stateMachine.currentState = 0;
        state = CharsetProber.ProbingState.DETECTING;
        distributionAnalyzer.reset();
        Arrays.fill(lastBytes, (byte) 0);
    }
}
