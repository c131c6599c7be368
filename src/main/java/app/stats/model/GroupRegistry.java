/*
 * Holds a mutable map from string keys to string sets, exposed directly.
 */
package app.stats.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GroupRegistry {

    public Map<String, Set<String>> groups = new HashMap<>();

    public Map<String, Set<String>> getGroups() {
        return groups;
    }
}
