// Stand-in: what NavigationCallback kind 2 writes an entry with; KEY names the entry's key.
package unnamed;

public interface EntryWriter {
    String KEY = "key";

    void write(EntryBuilder builder, String key);
}
