package app.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An extended list adapter that keeps a separate list of section items.
 *
 * @param <D> item object type.
 */

public abstract class BufferedAdapter<D> extends BaseAdapter<D> {

    public static final int TYPE_HEADER = 0x100;
    public static final int TYPE_FOOTER = 0x200;
    /**
     * TYPE_HEADER and TYPE_FOOTER both lie inside TYPE_MASK, so viewType & TYPE_MASK yields 0x100
     * or 0x200 for them.
     */
    public static final int TYPE_MASK = 0xF00;

    /**
     * Stays null until getSections first creates it. The count and presence checks read it without
     * creating it.
     */
    private List<D> sections;


    /**
     * @return the number of sections.
     */
    public int getSectionCount() {
        return this.sections == null ? 0 : this.sections.size();
    }

    /**
     * @return list of all sections.
     */
    public List<D> getSections() {
        if (this.sections == null) {
            this.sections = new ArrayList<>();
        }
        return this.sections;
    }

    /**
     * Whether the current adapter contains any section.
     */
    public boolean hasSections() {
        return this.sections != null && !this.sections.isEmpty();
    }

    /**
     * Insert the given item in a specified position.
     *
     * @param position insertion position of the section.
     * @param section  section item which is placed at {@code position} on adapter.
     */
    public void insertSection(int position, D section) {
        this.insertSections(position, Arrays.asList(section));
    }

    /**
     * Insert the given sections at a specified position.
     *
     * @param sections sections to be inserted at {@code position}.
     */
    public <T extends D> void insertSections(int position, List<T> sections) {
        // Unlike insertAll, a null list is not ignored here. Section changes never call
        // onDataChanged.
        this.getSections().addAll(position, sections);
        if (this.isAnimationEnabled()) {
            // Sections occupy adapter positions starting right after getHeaderCount.
            this.notifyItemRangeInserted(this.getHeaderCount() + position, sections.size());
        }
    }

    /**
     * Remove all sections added before to adapter.
     */
    public void clearSections() {
        if (this.isAnimationEnabled()) {
            // Notifies before clearing so getSectionCount still gives the old count.
            this.notifyItemRangeRemoved(this.getHeaderCount(), this.getSectionCount());
        }
        this.getSections().clear();
    }

    /**
     * Replace all sections with a single one.
     */
    public void replaceWithSection(D section) {
        this.replaceSections(Arrays.asList(section));
    }

    /**
     * Set the sections of adapter replacing old ones.
     */
    public <T extends D> void replaceSections(List<T> sections) {
        if (this.getSectionCount() > 0) {
            this.clearSections();
        }
        this.addAllSections(sections);
    }

    /**
     * Move a section object.
     *
     * @param fromPosition initial position of section object
     * @param toPosition   final position where to move the section object to
     */
    public void moveSection(int fromPosition, int toPosition) {
        D item = this.getSections().remove(fromPosition);
        this.getSections().add(toPosition, item);
        if (this.isAnimationEnabled()) {
            int offset = this.getHeaderCount();
            this.notifyItemMoved(fromPosition + offset, toPosition + offset);
        }
    }

    /**
     * @param position position of the section item to be removed.
     */
    public void removeSection(int position) {
        if (this.isAnimationEnabled()) {
            this.notifyItemRangeRemoved(this.getHeaderCount() + position, 1);
        }
        this.getSections().remove(position);
    }

    /**
     * Add the given section at the end of the sections.
     *
     * @param section the section to be added to adapter.
     */
    public void addSection(D section) {
        this.addAllSections(Arrays.asList(section));
    }

    /**
     * Add the rest of sections at the end of the sections.
     *
     * @param sections sections to be appended.
     */
    public <T extends D> void addAllSections(List<T> sections) {
        this.insertSections(this.getSectionCount(), sections);
    }

    @Override
    public int getItemCount() {
        // Items and sections together. The header count is not added.
        return super.getItemCount() + this.getSectionCount();
    }

    @Override
    public D getItem(int position) {
        int offset = this.getHeaderCount();
        int count = this.getSectionCount();
        // With 1 header and 2 sections: position 0 is item 0, positions 1 and 2 are sections 0 and
        // 1, and position 3 is item 1. Positions before the sections map straight to items;
        // positions after them are shifted back by the section count.
        if (position >= offset && position < offset + count) {
            return this.sections.get(position - offset);
        }
        return super.getItem(position >= offset + count ? position - count : position);
    }
}
