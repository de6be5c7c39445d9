/*
 * Holds one state with its cities and offers drill-down lookups over a list of states: state
 * names, then a state's cities, a city's localities and finally a locality's pincodes. Each lookup
 * walks the list it is passed and matches names with case-sensitive equals; none reads the
 * instance's own fields.
 */
package com.welneLia.entity.amazon;

import java.io.Serializable;
import java.util.ArrayList;

public class FlexState implements Serializable {
    public String stateName;
    public ArrayList<FlexCity> cities;


    public ArrayList<String> getStates(ArrayList<FlexState> LocationList) {
        ArrayList<String> list = new ArrayList<>();
        for (FlexState s : LocationList) {
            list.add(s.stateName);
        }
        return list;
    }

    /**
     * Adds the cities of every state whose name matches, so duplicate state names merge their
     * cities; with no match it returns an empty list.
     */
    public ArrayList<String> getCities(ArrayList<FlexState> LocationList, String selectedState) {
        ArrayList<String> list = new ArrayList<>();
        for (FlexState s : LocationList) {
            if (s.stateName.equals(selectedState)) {
                for (FlexCity c : s.cities) {
                    list.add(c.cityName);
                }
            }
        }
        return list;
    }
    public ArrayList<String> getLocalities(ArrayList<FlexState> LocationList, String selectedState, String selectedCity) {
        ArrayList<String> list = new ArrayList<>();
        for (FlexState s : LocationList) {
            if (s.stateName.equals(selectedState)) {
                for (FlexCity c : s.cities) {
                    if(c.cityName.equals(selectedCity)){
                        for (FlexLocality locality : c.localities){
                            list.add(locality.localityName);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the matching locality's own pincodes list rather than a copy; if several localities
     * match, the last one wins, and with no match the new empty list is returned.
     */
    public ArrayList<String> getPincode(ArrayList<FlexState> LocationList, String selectedState, String selectedCity, String selectedLocality) {
        ArrayList<String> list = new ArrayList<>();
        for (FlexState s : LocationList) {
            if (s.stateName.equals(selectedState)) {
                for (FlexCity c : s.cities) {
                    if(c.cityName.equals(selectedCity)){
                        for (FlexLocality l : c.localities){
                            if(l.localityName.equals(selectedLocality)){
                                list = l.pincodes;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
}
