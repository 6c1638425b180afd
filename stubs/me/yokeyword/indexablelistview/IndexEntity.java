// Stand-in for me.yokeyword:indexablelistview IndexEntity: an entry of the indexed list, grouped
// under the first letter of its name and matched by name when the list is filtered.
package me.yokeyword.indexablelistview;

public abstract class IndexEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
