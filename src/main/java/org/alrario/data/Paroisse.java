package org.alrario.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A parish, its contact, place, masses and groups; distance is set by paroisses-near.
 */
public class Paroisse {

    private String id;
    private String nom;
    private String description;
    private String quartier;
    private String contact;
    private String email;
    private String cover;
    private String distance;
    private double latitude;
    private double longitude;
    private int idpays;
    private int idcommune;
    private List<Messe> messes = new ArrayList<>();
    private List<Groupe> groupes = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuartier() {
        return quartier;
    }

    public void setQuartier(String quartier) {
        this.quartier = quartier;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getIdpays() {
        return idpays;
    }

    public void setIdpays(int idpays) {
        this.idpays = idpays;
    }

    public int getIdcommune() {
        return idcommune;
    }

    public void setIdcommune(int idcommune) {
        this.idcommune = idcommune;
    }

    public List<Messe> getMesses() {
        return messes;
    }

    public void setMesses(List<Messe> messes) {
        this.messes = messes;
    }

    public List<Groupe> getGroupes() {
        return groupes;
    }

    public void setGroupes(List<Groupe> groupes) {
        this.groupes = groupes;
    }

    /**
     * Parishes of different responses stand for the same one when their ids match, so that
     * indexOf finds the selected parish in the country's list.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Paroisse && Objects.equals(id, ((Paroisse) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

}
