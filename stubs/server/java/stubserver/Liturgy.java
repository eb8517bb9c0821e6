/*
 * Part of the stand-in for the AELF liturgy API (see ApiServer): the liturgical week of a date,
 * as the "ligne1" of its informations.
 */
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

public final class Liturgy {

    private Liturgy() {
    }

    /** Easter Sunday of a year (Gregorian computus). */
    static LocalDate easter(int year) {
        int a = year % 19, b = year / 100, c = year % 100, d = b / 4, e = b % 4;
        int f = (b + 8) / 25, g = (b - f + 1) / 3, h = (19 * a + b - d - g + 15) % 30;
        int i = c / 4, k = c % 4, l = (32 + 2 * e + 2 * i - h - k) % 7;
        int m = (a + 11 * h + 22 * l) / 451;
        int month = (h + l - 7 * m + 114) / 31, day = (h + l - 7 * m + 114) % 31 + 1;
        return LocalDate.of(year, month, day);
    }

    /** First Sunday of Advent: the fourth Sunday before Christmas. */
    static LocalDate advent(int year) {
        return LocalDate.of(year, 12, 25).with(TemporalAdjusters.previous(DayOfWeek.SUNDAY)).minusWeeks(3);
    }

    static String ordinal(long n) {
        return n == 1 ? "1re" : n + "e";
    }

    private static long weekFrom(LocalDate start, LocalDate date) {
        return ChronoUnit.DAYS.between(start, date) / 7 + 1;
    }

    /** The week label, e.g. "2e semaine de l'Avent". */
    public static String week(LocalDate date) {
        int year = date.getYear();
        LocalDate advent = advent(year);
        if (!date.isBefore(advent) && date.isBefore(LocalDate.of(year, 12, 25))) {
            return ordinal(weekFrom(advent, date)) + " semaine de l'Avent";
        }
        // Christmas time runs to the Baptism of the Lord, the Sunday after 6 January.
        LocalDate baptism = LocalDate.of(year, 1, 6).with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
        if (!date.isBefore(LocalDate.of(year, 12, 25)) || !date.isAfter(baptism)) {
            return "Temps de Noël";
        }
        LocalDate easter = easter(year);
        LocalDate ashWednesday = easter.minusDays(46);
        LocalDate lent = easter.minusWeeks(6);
        if (date.isBefore(ashWednesday)) {
            return ordinal(weekFrom(baptism, date)) + " semaine du temps ordinaire";
        }
        if (date.isBefore(lent)) {
            return "Temps du Carême";
        }
        if (date.isBefore(easter.minusWeeks(1))) {
            return ordinal(weekFrom(lent, date)) + " semaine de Carême";
        }
        if (date.isBefore(easter)) {
            return "Semaine sainte";
        }
        LocalDate pentecost = easter.plusDays(49);
        if (date.isBefore(pentecost)) {
            return ordinal(weekFrom(easter, date)) + " semaine du temps pascal";
        }
        if (date.equals(pentecost)) {
            return "Pentecôte";
        }
        // After Pentecost the weeks are counted back from the last, the 34th, before Advent.
        LocalDate sunday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        return ordinal(35 - ChronoUnit.WEEKS.between(sunday, advent)) + " semaine du temps ordinaire";
    }
}
