/*
 * Lets a single listener class serve every clickable view of a binding.
 */
package callback;

/**
 * Receives the clicks of a binding's views, told apart by source id.
 */
public interface ClickCallback {
    void onClick(int sourceId);
}
