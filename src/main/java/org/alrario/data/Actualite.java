/*
 * A read-only record with a getter per field and no setters; every field is a String, id included,
 * and stays null when the answer omits it.
 */
package org.alrario.data;

/**
 * A news item published by a parish; date is "yyyy-MM-dd".
 */
public class Actualite {

    private String id;
    private String libelle;
    private String description;
    private String paroisse;
    private String date;
    /**
     * AppUtils.showNewsCover loads cover and shows the grey background drawable when the load
     * fails.
     */
    private String cover;

    public String getId() {
        return id;
    }

    public String getLibelle() {
        return libelle;
    }

    public String getDescription() {
        return description;
    }

    public String getParoisse() {
        return paroisse;
    }

    public String getDate() {
        return date;
    }

    public String getCover() {
        return cover;
    }
}
