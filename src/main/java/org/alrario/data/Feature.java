package org.alrario.data;

/**
 * A feature of the home grid; its id chooses what a tap does.
 */
public class Feature {

    /**
     * id is text and chooses the tap's action, so compare it with equals, not ==.
     */
    private String id;
    private String libelle;
    private String description;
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

    public String getCover() {
        return cover;
    }
}
