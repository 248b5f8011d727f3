/*
 * Prints a rounded BigDecimal quotient, the JAVA_HOME variable, and a letter list rebuilt through
 * a stream.
 */
package com.dortera.order;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

public class Test {

    public static void main(String[] args) {

        BigDecimal at = new BigDecimal(1);
        BigDecimal bt = new BigDecimal(8);

        // 1/8 is 0.125, which rounds half-up at two places to 0.13.
        System.out.println(at.divide(bt,2,BigDecimal.ROUND_HALF_UP));



        System.out.println(System.getenv("JAVA_HOME"));


        String[] str = "A,B,C,D".split(",");
        List<String> letters = List.of(str);
        System.out.println(letters);
        // The strings are joined with no separator, giving AtBtCtDt.
        String t = letters.stream().map(item -> {
            return item.concat("t");
        }).collect(Collectors.joining());

        String strip = t.strip();

        // Every t is replaced, so the output is AsBsCsDs.
        strip = strip.replace("t","s");

        System.out.println(strip);


    }
}
