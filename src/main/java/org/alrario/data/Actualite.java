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
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParoisse() {
        return paroisse;
    }

    public void setParoisse(String paroisse) {
        this.paroisse = paroisse;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
