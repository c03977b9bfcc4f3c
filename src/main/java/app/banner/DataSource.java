package app.banner;

public interface DataSource {
    hg.c_2 getData();

    /**
     * Updates go through the given transform. completion is the caller's continuation and is
     * resumed with the outcome.
     */
    Object updateData(od.c_2 transform, hd.e_2 completion);
}
