/*
 * Base type for ad holders: shared status, loading and showing flags, reset, and placement
 * accessors.
 */
package ads.holder;

import ads.model.AdPlace;

public abstract class AdHolder{
        public int status;
        public abstract void reset();
        public abstract AdPlace getAdPlace();
        public abstract void setAdPlace(AdPlace adPlace);
        public boolean isLoading = false;
        public boolean isShowing = false;

}
