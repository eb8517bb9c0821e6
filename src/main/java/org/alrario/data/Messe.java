package org.alrario.data;

/**
 * A weekly mass of a parish: date is the French day name, heure its hour and finDemande
 * the deadline ("HHhMM") for requesting it on that day.
 */
public class Messe {

    private String id;
    /**
     * date is a French day name, not a calendar date, so match it against day names rather than a
     * date parser.
     */
    private String date;
    private String heure;
    private String finDemande;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getHeure() {
        return heure;
    }

    public String getFinDemande() {
        return finDemande;
    }
}
