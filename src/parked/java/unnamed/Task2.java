/*
 * Abstract base whose subclasses supply their work by implementing execute().
 */
package unnamed;

public abstract class Task2 implements bi2
{

    public Task2()
    {
    }

    public abstract void execute();
}
