/*
 * Computes the Pearson correlation of two integer series in the constructor and keeps the steps in
 * public fields. The inputs are copied to double arrays and meanX and meanY are set before
 * covariance() and denominator() run, because both read those means.
 */
package app.image3;

public class Correlation {
    public double meanX;
    public double meanY;
    public double[] x;
    public double[] y;

    public double covariance;
    public double correlation;

    public Correlation(int[] x, int[] y) {

        this.x = new double[x.length];
        // Both arrays are sized by x, so y needs at least x.length entries, and any extra y
        // entries are ignored.
        this.y = new double[x.length];

        for (int i = 0; i < x.length; i++) {
        	this.x[i] = x[i];
        	this.y[i] = y[i];
		}

        meanX = mean(this.x);
        meanY = mean(this.y);

        covariance = covariance();

        double denominator = denominator();

        // The sample count cancels out, so the result lies in -1..1. A constant series makes this
        // 0/0, which is NaN.
        correlation = covariance / denominator;
    }

    public final double mean(final double[] array) {
    	double sum = 0;
		for (int i = 0; i < array.length; i++) {
			sum += array[i];
		}
		return sum / array.length;
	}

    public final double denominator() {
		double sigma = 0;
		for (int i = 0; i < x.length; i++) {
			sigma += (x[i] - meanX) * (x[i] - meanX);
		}
		double sigma2 = 0;
		for (int i = 0; i < y.length; i++) {
			sigma2 += (y[i] - meanY) * (y[i] - meanY);
		}
		return Math.sqrt(sigma) * Math.sqrt(sigma2);
	}

    public final double covariance() {
		double sigma = 0;
		for (int i = 0; i < x.length; i++) {
			sigma += (x[i] - meanX) * (y[i] - meanY);
		}
		return sigma;
	}
}
