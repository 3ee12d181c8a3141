// Stand-in for Compose runtime's Composer interface
package runtime

interface Composer
