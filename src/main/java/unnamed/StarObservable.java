package unnamed;

import java.util.Observable;

/**
 * The observable of IdolFragment: the star list screens (IdolMaleFragment, IdolFemaleFragment) add their
 * observers to it through IdolFragment.addObserver.
 */
public class StarObservable extends Observable {
}
