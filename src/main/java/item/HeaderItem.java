package item;

/**
 * Type of the btnClick variable of fragment_tour_guide (StatsBinding). The binding only checks
 * the value's type; it reads nothing from it.
 */
public final class HeaderItem {
}
