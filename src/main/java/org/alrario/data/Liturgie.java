package org.alrario.data;

/**
 * The AELF liturgy of a day; only its informations are read.
 */
public class Liturgie {

    /**
     * null when the AELF answer has no informations block, so check it before reading ligne1.
     */
    private Informations informations;

    public Informations getInformations() {
        return informations;
    }

    /**
     * The day's information block of the AELF answer; ligne1 names the liturgical week.
     */
    public static class Informations {

        private String ligne1;

        public String getLigne1() {
            return ligne1;
        }
    }

}
